// Stand-in for Forge's Capability: a typed key for what a tile offers.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) { return (R) instance; }
}
