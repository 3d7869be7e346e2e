/*
 * Checks, through reflection over R's nested classes, that every field value is distinct, starts
 * with the top byte 0x7f, and that each class uses one type byte that no other class shares.
 */
package com.ralnerex.science13470;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndGroupedByType() throws Exception {
    Map<Integer, String> ids = new HashMap<>();
    Map<Integer, String> types = new HashMap<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertNull(name, ids.put(id, name));
        // For example, 0x7f030001 >>> 24 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        if (type == null) {
          // The first field fixes this class's type byte (bits 16 to 23, so 3 for 0x7f030001).
          type = id >> 16 & 0xff;
          assertNull(name, types.put(type, name));
        }
        // Every later field in the same class must match that byte.
        assertEquals(name, (int) type, id >> 16 & 0xff);
      }
    }
  }
}
