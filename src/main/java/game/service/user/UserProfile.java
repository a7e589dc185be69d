/*
 * Holds a player's stored game profile: names, image URL, experience, level, two currency
 * balances, and five owned-item collections for crops, fruit, land, scene items and seeds. Fields
 * start from their initializers, and onRegister then overwrites the two currency balances. Most
 * setters return the profile so calls can be chained. The item-collection getters and setters are
 * synchronized on the instance, while the scalar accessors are not.
 */
package game.service.user;

import com.dorrano.framework.orm.annotation.Cascade;
import com.dorrano.framework.orm.annotation.Entity;
import com.dorrano.framework.orm.annotation.Fetch;
import com.dorrano.framework.orm.annotation.Save;
import com.dorrano.service.item.OwnedItemCollection;
import com.dorrano.service.user.AbstractUserProfile;

import game.service.item.CropItem;
import game.service.item.FruitItem;
import game.service.item.LandItem;
import game.service.item.SceneItem;
import game.service.item.SeedItem;

@Entity
public class UserProfile extends AbstractUserProfile {

    protected String userNameFull;
    protected String userNameShort;

    /**
     * These initializers apply to every new instance. onRegister later replaces coins and money,
     * so a profile that passes through it holds 1000 coins and 10 money instead of 10000 and 0.
     */
    protected String imageUrl = "";
    protected Integer exp = 0;
    protected Integer level = 1;
    protected Integer coins = 10000;
    protected Integer money = 0;
    /**
     * All five item collections carry the same reference, lazy and save annotations. None has an
     * initializer, so each is null until its setter or the framework assigns it.
     */
    @Save(type = "reference")
    @Fetch(type = "lazy")
    @Cascade(type = "save")
    protected OwnedItemCollection<CropItem> cropItems;
    @Save(type = "reference")
    @Fetch(type = "lazy")
    @Cascade(type = "save")
    protected OwnedItemCollection<FruitItem> fruitItems;
    @Save(type = "reference")
    @Fetch(type = "lazy")
    @Cascade(type = "save")
    protected OwnedItemCollection<LandItem> landItems;
    @Save(type = "reference")
    @Fetch(type = "lazy")
    @Cascade(type = "save")
    protected OwnedItemCollection<SceneItem> sceneItems;
    @Save(type = "reference")
    @Fetch(type = "lazy")
    @Cascade(type = "save")
    protected OwnedItemCollection<SeedItem> seedItems;

    public String getUserNameFull() {
        return userNameFull;
    }

    public UserProfile setUserNameFull(String userNameFull) {
        this.userNameFull = userNameFull;
        return this;
    }

    public String getUserNameShort() {
        return userNameShort;
    }

    public UserProfile setUserNameShort(String userNameShort) {
        this.userNameShort = userNameShort;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UserProfile setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public Integer getExp() {
        return exp;
    }

    /**
     * Integer values are boxed and no setter checks them, so null or negative values are stored
     * unchanged.
     */
    public UserProfile setExp(Integer exp) {
        this.exp = exp;
        return this;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot sit inside a setter chain.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getCoins() {
        return coins;
    }

    public UserProfile setCoins(Integer coins) {
        this.coins = coins;
        return this;
    }

    public Integer getMoney() {
        return money;
    }

    public UserProfile setMoney(Integer money) {
        this.money = money;
        return this;
    }

    /**
     * 获取用户所拥有作物道具
     */
    synchronized public OwnedItemCollection<CropItem> getCropItems() {
        return cropItems;
    }

    /**
     * The getter and setter lock the same instance monitor, so a reader sees either the old or the
     * new collection reference. The lock covers only the field access, not the collection's
     * contents.
     */
    synchronized public UserProfile setCropItems(OwnedItemCollection<CropItem> cropItems) {
        this.cropItems = cropItems;
        return this;
    }

    /**
     * 获取用户所拥有果实道具
     */
    synchronized public OwnedItemCollection<FruitItem> getFruitItems() {
        return fruitItems;
    }

    synchronized public UserProfile setFruitItems(OwnedItemCollection<FruitItem> fruitItems) {
        this.fruitItems = fruitItems;
        return this;
    }

    /**
     * 获取用户所拥有土地道具
     */
    synchronized public OwnedItemCollection<LandItem> getLandItems() {
        return landItems;
    }

    synchronized public UserProfile setLandItems(OwnedItemCollection<LandItem> landItems) {
        this.landItems = landItems;
        return this;
    }

    /**
     * 获取用户所拥有场景道具
     */
    synchronized public OwnedItemCollection<SceneItem> getSceneItems() {
        return sceneItems;
    }

    synchronized public UserProfile setSceneItems(OwnedItemCollection<SceneItem> sceneItems) {
        this.sceneItems = sceneItems;
        return this;
    }

    /**
     * 获得用户所拥有种子道具
     */
    synchronized public OwnedItemCollection<SeedItem> getSeedItems() {
        return seedItems;
    }

    synchronized public UserProfile setSeedItems(OwnedItemCollection<SeedItem> seedItems) {
        this.seedItems = seedItems;
        return this;
    }

    @Override
    public void onRegister() {
        // Overrides the base-class hook by assigning both balances outright, discarding any
        // earlier value such as the 10000-coin default.
        coins = 1000;
        money = 10;
    }

}
