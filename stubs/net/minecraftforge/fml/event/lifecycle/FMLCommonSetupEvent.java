// Stand-in for Forge's FMLCommonSetupEvent (stubs/, not Forge): setup on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
