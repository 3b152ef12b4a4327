/*
 * Builds a synced, coin-fed screen for a claim anchor. The constructor reads a long, an int and a
 * numeric string from the opening buffer, then lays out a textured panel with labels, a money
 * display, one filtered slot and the player inventory. On the server side, each non-empty stack
 * put into the slot is turned into time through ClaimSaverAndLoader.addTime, and any leftover
 * value goes back into the slot as a money bag. The stored time is then sent under SYNC_TIME_ID;
 * the client receiver saves it into the same field the dynamic remaining-time label reads.
 */
package com.selvavia.elysium.screen;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.registry.ScreenRegistry;
import com.selvavia.elysium.screen.widget.CyclingItemIcon;
import com.selvavia.elysium.screen.widget.WMoneyShowWidget;
import com.selvavia.elysium.screen.widget.WTextureWidget;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Util;
import com.glisco.numismaticoverhaul.item.CoinItem;
import com.glisco.numismaticoverhaul.item.CurrencyItem;
import com.glisco.numismaticoverhaul.item.MoneyBagItem;
import com.glisco.numismaticoverhaul.item.NumismaticOverhaulItems;

import io.github.cottonmc.cotton.gui.SyncedGuiDescription;
import io.github.cottonmc.cotton.gui.networking.NetworkSide;
import io.github.cottonmc.cotton.gui.networking.ScreenNetworking;
import io.github.cottonmc.cotton.gui.widget.WDynamicLabel;
import io.github.cottonmc.cotton.gui.widget.WItemSlot;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.data.Insets;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3914;

import org.apfloat.Apfloat;
import org.jetbrains.annotations.NotNull;

public class ClaimAnchorGuiDescription extends SyncedGuiDescription {

	/**
	 * The server send in onSlotChange and the client receiver in the constructor both use this id,
	 * so the two must match.
	 */
	public static final class_2960 SYNC_TIME_ID = Const.getId( "screen/sync/claim_anchor/time" );
	private static final class_1799 COIN_BAG_STACK = new class_1799( NumismaticOverhaulItems.MONEY_BAG );

	private static final class_2960 BOOK_TEXTURE = Const.getId( "textures/gui/widget/new_book.png" );

	/**
	 * End value compared against world.method_8510(); while it is lower, the label shows "Not
	 * active".
	 */
	private long time = 0;
	private class_2338 pos;
	private String formatted;
	private long oldtime = 0;

	public ClaimAnchorGuiDescription( int syncId, class_1661 inventory, class_2540 buf, class_3914 ctx ) {
		super(ScreenRegistry.CLAIM_SCREEN_HANDLER_TYPE, syncId, inventory, new class_1277(1), getBlockPropertyDelegate(ctx));
		// The layout of the GUI is represented by this class.
		WPlainPanel root = new WPlainPanel();
		root.setSize( 400 , 300 );
		setRootPanel(root);
		root.setInsets(Insets.ROOT_PANEL);
		WTextureWidget book = new WTextureWidget( BOOK_TEXTURE, 10, 10, 390, 290 );
		root.add(book, 0, 0);

		// The buffer is read as long, int, then string; reading them in any other order would
		// misparse every later field.
		time = buf.readLong();
		root.add(new WLabel( class_2561.method_43470( String.valueOf(buf.readInt()))), 64, 114);
		root.add(new WDynamicLabel(this::getRemainingTime), 67, 204);
		// The string is parsed as an Apfloat and truncated by intValue for the money widget, so
		// any fractional part is dropped.
		final var pup = new Apfloat( buf.method_19772() );
		root.add(new WMoneyShowWidget( pup.intValue(), -1L ), 76, 169 );

		// to make it only allow input of coins
		// also only one slot
		WItemSlot itemSlot = WItemSlot.of(blockInventory, 0);
		itemSlot.setBackgroundPainter(null);
		itemSlot.setIcon(null);
		// Only CoinItem and MoneyBagItem stacks pass this filter, so only they reach the
		// CurrencyItem cast in onSlotChange.
		itemSlot.setFilter( it -> it.method_7909() instanceof CoinItem || it.method_7909() instanceof MoneyBagItem );
		itemSlot.setIcon(new CyclingItemIcon(
				List.of( WMoneyShowWidget.GOLD_STACK, WMoneyShowWidget.SILVER_STACK, WMoneyShowWidget.BRONZE_STACK, COIN_BAG_STACK ),
				Config.getData().claims.taxes.claimScreenInputCycleTime
		));
		itemSlot.addChangeListener( this::onSlotChange );
		root.add(itemSlot, 298, 74);

		root.add(this.createPlayerInventoryPanel(), 224, 193);

		// event receiver
		if ( world.method_8608() ) {
			// Registered only where world.method_8608() is true, the same side on which
			// onSlotChange returns early. Example: a difference of 51,840,000 divided by 20 is
			// 2,592,000, times 1000 is 2,592,000,000 ms, which is 30 days, so inserting is
			// blocked.
			ScreenNetworking.of(this, NetworkSide.CLIENT).receive(SYNC_TIME_ID, buf2 -> {
				this.time = buf2.readLong();
				final long timeRemaining = Math.abs(this.time - world.method_8510());
				final var d = (int) TimeUnit.MILLISECONDS.toDays((timeRemaining/20) * 1000);
				if ( d >= 30 )
					itemSlot.setInsertingAllowed( false );
 			});
		}

		// The lambda returns the position the context holds, or null as the fallback; onSlotChange
		// uses this pos for every claim lookup.
		pos = ctx.method_17396((world, pos1) -> pos1, null);

		root.validate(this);

		if ( Config.getData().logging.claimAnchorScreen )
			Elysium.LOGGER.info( "Panel size: {}x{}", root.getWidth(), root.getHeight() );
	}

	/**
	 * Whatever is still in slot 0 is passed to player.method_5775 before the superclass handling
	 * runs.
	 */
	@Override
	public void method_7595( class_1657 player ) {
		player.method_5775( blockInventory.method_5438(0) );
		super.method_7595( player );
	}

	/**
	 * Returns at once on the method_8608 side and for empty stacks, including the empty stack this
	 * method writes back below.
	 */
	private void onSlotChange( WItemSlot wItemSlot, class_1263 inventory, int slot, class_1799 itemStack) {
		if ( world.method_8608() || itemStack.method_7960()  )
			return;

		// Only the player stored in the claim's data or an operator may add time; for anyone else
		// the stack stays in the slot.
		if ( player().method_5667().equals( ClaimSaverAndLoader.getData( pos ).getPlayerID() ) || Util.isOp( player() )) {

			// A negative difference clamps to 0 here. Example: 76,032,000 divided by 20 is
			// 3,801,600, times 1000 is 3,801,600,000 ms, which is 44 days, so further input is
			// blocked if the stored time is nonzero.
			final long timeRemaining = Math.max(0L, this.time - world.method_8510());
			final var d = (int) TimeUnit.MILLISECONDS.toDays((timeRemaining/20) * 1000);
			if ( d >= 44 && ClaimSaverAndLoader.getData( pos ).getTime() != 0 ) {
				wItemSlot.setInsertingAllowed( false );
				return;
			}

			final var currency = ((CurrencyItem) itemStack.method_7909()).getValue( itemStack );
			// The return value is treated as a leftover: 0 and -1 both clear the slot, and any
			// other value is put back as a money bag with inserting disabled.
			final long remainedValue = ClaimSaverAndLoader.addTime( currency, world, pos, Util.nameElysium( player().method_5667() ));

			if ( remainedValue == 0L || remainedValue == -1 ) {
				// no remainder
				inventory.method_5447( slot, class_1799.field_8037 );
			} else {
				// restore remainder money
				inventory.method_5447( slot, MoneyBagItem.create( remainedValue ) );
				wItemSlot.setInsertingAllowed( false );
			}
			// Time is re-read from storage after addTime and pushed to the client, so its receiver
			// and label use the new end time.
			this.time = ClaimSaverAndLoader.getData( pos ).getTime();
			ScreenNetworking.of( this, NetworkSide.SERVER ).send(SYNC_TIME_ID, buf -> buf.writeLong( this.time ));

		}
	}

	@NotNull
	private String getRemainingTime() {
		// A time equal to world.method_8510() still counts as active.
		if (time < world.method_8510()) {

			return "Not active";
		} else {

			if (!(time == oldtime)) {
				final var timeRemaining = Math.abs(time - world.method_8510());
				// The remaining difference is divided by 20, turned into milliseconds and added to
				// the system clock, then shown in CET as dd/MM/yy HH:mm. Example: 72,000 becomes
				// 3,600, which is 3,600,000 ms, one hour from now.
				final long time = System.currentTimeMillis() + (timeRemaining/20) * 1000L;
				final var d = new Date(time);
				final var formatter = new SimpleDateFormat("dd/MM/yy HH:mm");
				formatter.setTimeZone(TimeZone.getTimeZone("CET"));
				final var date = formatter.format(d);
				this.formatted = date;
				oldtime = time;
			}
			return formatted;
		}
	}

	/** The player this screen was opened for. */
	private class_1657 player() {
		return playerInventory.field_7546;
	}
}
