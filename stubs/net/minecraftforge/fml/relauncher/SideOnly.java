// Stand-in for FML's @SideOnly.
package net.minecraftforge.fml.relauncher;

/**
 * No runtime retention here, unlike FML's, so reflection cannot see it.
 */
public @interface SideOnly {
    Side value();
}
