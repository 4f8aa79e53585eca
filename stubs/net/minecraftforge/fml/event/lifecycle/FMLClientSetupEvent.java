// Stand-in for Forge's FMLClientSetupEvent (stubs/, not Forge): setup on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
