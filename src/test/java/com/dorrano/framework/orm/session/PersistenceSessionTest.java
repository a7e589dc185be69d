/*
 * Checks that a registered user with nested crop and land items survives a round trip through
 * files. One PersistenceSession writes the user and a second one, on the same folder, reads it
 * back. A lookup of an unknown id must return null.
 */
package com.dorrano.framework.orm.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorrano.service.item.OwnedItemCollection;
import com.dorrano.service.user.User;
import com.dorrano.service.user.UserFactory;

import game.service.item.CropItem;
import game.service.item.LandItem;
import game.service.user.UserProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistenceSessionTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void keepsTheFarmAcrossSessions() throws Exception {
    CropItem crop = new CropItem();
    crop.setGrowth(3);
    crop.setReaped(true);
    LandItem land = new LandItem();
    land.setReclaimed(true);

    UserProfile profile = new UserProfile();
    // The setters return the profile, which allows the chained getter that adds each item.
    profile.setCropItems(new OwnedItemCollection<CropItem>()).getCropItems().add(crop);
    profile.setLandItems(new OwnedItemCollection<LandItem>()).getLandItems().add(land);
    // Coins are never set in this test, so the 1000 expected below must come from building or
    // registering the profile.
    new PersistenceSession(folder.getRoot()).put(UserFactory.getInstance().register("u1", profile));

    // A second instance shares no memory with the first, so the reads below can only come from the
    // files on disk.
    PersistenceSession later = new PersistenceSession(folder.getRoot());
    UserProfile stored = (UserProfile) later.get(User.class, "u1").getProfile();
    assertEquals(Integer.valueOf(1000), stored.getCoins());
    assertEquals(Integer.valueOf(3), stored.getCropItems().get(0).getGrowth());
    assertEquals(true, stored.getCropItems().get(0).getReaped());
    assertEquals(true, stored.getLandItems().get(0).getReclaimed());
    assertNull(later.get(User.class, "u2"));
  }
}
