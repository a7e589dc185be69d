/*
 * Reads an input stream to its end and returns all its bytes, logging and rethrowing any
 * IOException. The input stream is closed on every path, so callers must not reuse it.
 */
package com.dorrano.framework.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

public class FileUtil {
  public static byte[] read(InputStream inputStream) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

    try {
      // The data is copied in chunks of up to 128 bytes. For example, a 300-byte stream gives
      // reads of 128, 128 and 44 bytes, and then -1 ends the loop.
      byte[] buf = new byte[128];

      int len = inputStream.read(buf);

      while (len != -1) {
        byteArrayOutputStream.write(buf, 0, len);

        len = inputStream.read(buf);
      }

      byteArrayOutputStream.flush();
      byteArrayOutputStream.close();
    } catch (IOException ioexc) {
      Logger.getLogger(FileUtil.class).error(ioexc.getMessage(), ioexc);
      throw ioexc;
    } finally {
      inputStream.close();
    }

    return byteArrayOutputStream.toByteArray();
  }
}
