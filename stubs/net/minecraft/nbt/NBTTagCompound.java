// Stand-in for Minecraft 1.12.2's NBTTagCompound: named numbers, strings and lists; missing ones read as 0 or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    private Number number(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public void func_74774_a(String key, byte value) { tags.put(key, value); }

    public byte func_74771_c(String key) { return number(key).byteValue(); }

    public void func_74777_a(String key, short value) { tags.put(key, value); }

    public short func_74765_d(String key) { return number(key).shortValue(); }

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTTagList value) { tags.put(key, value); }

    /**
     * In this stub the element type is ignored. Minecraft gives an empty list when the stored list
     * holds elements of another type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }
}
