// Stand-in for the host's DamageType (stubs/, not the game): only the type that damage keys name.
package net.minecraft.world.damagesource;

public class DamageType {
}
