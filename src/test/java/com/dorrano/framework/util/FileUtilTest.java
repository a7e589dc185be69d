/*
 * Checks that FileUtil.read returns every byte of a 1000-byte stream, in order.
 */
package com.dorrano.framework.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class FileUtilTest {
  @Test
  public void readsAStreamLongerThanItsBuffer() throws IOException {
    byte[] data = new byte[1000];

    for (int i = 0; i < data.length; i++) {
      // The byte cast wraps past 127, giving the repeating pattern 0..127, -128..-1, so bytes that
      // land in the wrong position fail the comparison.
      data[i] = (byte) i;
    }

    assertArrayEquals(data, FileUtil.read(new ByteArrayInputStream(data)));
  }
}
