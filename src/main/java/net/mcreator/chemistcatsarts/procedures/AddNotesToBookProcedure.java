/*
 * Copies notes from a NOTE_PAPER stack into a MELODY_BOOK stack when the item is right-clicked.
 * The paper's four noteType values and four pitch values are appended to the book's tag after the
 * book's current maxNote, and maxNote is then raised by 4. One paper is removed with m_41774_(1),
 * and a Player also gets m_41524_ called with 5 for the book's item. The event handler filters by
 * hand and forwards to the private execute. The public execute(Entity) reaches the same code with
 * a null event. Only the book's maxNote carries state between calls, so repeated uses fill
 * consecutive keys.
 */
package net.mcreator.chemistcatsarts.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.chemistcatsarts.init.ChemistcatsArtsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler on the Forge event bus, so nothing else shown here
 * has to call onRightClickItem.
 */
@Mod.EventBusSubscriber
public class AddNotesToBookProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Continues only when the event's hand equals the entity's m_7655_(); a call for any other
		// hand returns without changing anything.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same checks through the private
	 * overload with the event set to null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Gate on m_36335_().m_41521_(item, 0) for the m_21205_ item. Multiplying by 100 keeps
		// zero at zero, so only a result of 0 continues. A non-Player entity takes the literal 0
		// and always continues.
		if ((entity instanceof Player _plrCldRem ? _plrCldRem.m_36335_().m_41521_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) : 0) * 100 == 0) {
			// Requires MELODY_BOOK in the m_21205_ stack and NOTE_PAPER in the m_21206_ stack,
			// matched by item only. Each target key is the prefix plus DecimalFormat("##") of the
			// offset plus maxNote, and all of them are computed before maxNote is rewritten. With
			// maxNote 4, paper keys noteType1..4 and pitch1..4 land in book keys noteType5..8 and
			// pitch5..8, and maxNote becomes 8. Updating maxNote first would shift every key by 4.
			// The paper is shrunk only after all eight reads.
			if (ChemistcatsArtsModItems.MELODY_BOOK.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
					&& ChemistcatsArtsModItems.NOTE_PAPER.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"noteType" + (new DecimalFormat("##").format((1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType1"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"noteType" + (new DecimalFormat("##").format((2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType2"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"noteType" + (new DecimalFormat("##").format((3 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType3"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"noteType" + (new DecimalFormat("##").format((4 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("noteType4"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"pitch" + (new DecimalFormat("##").format((1 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch1"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"pitch" + (new DecimalFormat("##").format((2 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch2"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"pitch" + (new DecimalFormat("##").format((3 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch3"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_(
								"pitch" + (new DecimalFormat("##").format((4 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("pitch4"));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("maxNote", (4 + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("maxNote")));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41774_(1);
				// Only a Player gets m_41524_ with 5; for any other LivingEntity holding the same
				// items, the copy and the paper removal still happen.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 5);
			}
		}
	}
}
