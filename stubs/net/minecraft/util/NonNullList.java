// Stand-in for Minecraft 1.12.2's NonNullList: a list that clear() refills with its default element, if it has one.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    private final E fill;

    private NonNullList(int size, E fill) {
        super(Collections.nCopies(size, fill));
        this.fill = fill;
    }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(0, null); }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(size, fill); }

    @Override
    public void clear() {
        if (fill == null) {
            super.clear();
        } else {
            Collections.fill(this, fill);
        }
    }
}
