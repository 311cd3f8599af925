// Stand-in for Forge's IForgeRegistryEntry: a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    class Impl<V> {
        private ResourceLocation registryName;

        public final V setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) {
            // Reassignable here; Forge throws if already named.
            registryName = name;
            return (V) this;
        }

        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
