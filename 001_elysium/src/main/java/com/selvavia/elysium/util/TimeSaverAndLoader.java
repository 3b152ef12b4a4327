/*
 * Keeps a static list of PlayerTime records (player UUID, seconds, day of month). fromNbt fills
 * the list from saved NBT, and method_75 writes it back under PLAYER_TIME_ID. get looks the entry
 * up from the server, passing fromNbt to read an existing entry and the constructor to make an
 * empty one. update drops records dated outside the last week.
 */
package com.selvavia.elysium.util;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.server.MinecraftServer;

public class TimeSaverAndLoader extends class_18 {
    /**
     * Static and shared by every instance. The instances hold no data themselves, so loading and
     * saving always go through this list.
     */
    public static ArrayList<PlayerTime> playerTimes = new ArrayList<>();
    public static final String PLAYER_TIME_ID = "playerTimes";

    public static TimeSaverAndLoader get(MinecraftServer server) {
        return server.method_3847(class_1937.field_25179).method_17983().method_17924(TimeSaverAndLoader::fromNbt, TimeSaverAndLoader::new, PLAYER_TIME_ID);
    }

    private static TimeSaverAndLoader fromNbt(class_2487 compound) {
        TimeSaverAndLoader data = new TimeSaverAndLoader();
        // Clearing first keeps a reload from appending duplicates to the static list.
        playerTimes.clear();
        class_2487 playerTimesCompound = compound.method_10562(PLAYER_TIME_ID);
        playerTimesCompound.method_10541().forEach(id -> {
            playerTimes.add(new PlayerTime(playerTimesCompound.method_10562(id).method_25926("UUID"),
                    playerTimesCompound.method_10562(id).method_10537("seconds"),
                    playerTimesCompound.method_10562(id).method_10550("day")
                    ));
        });
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 compound) {
        class_2487 playerTimesCompound = new class_2487();
        // The counter sits in an array so the lambda can increment it. Records are keyed "0", "1",
        // and so on, and fromNbt reads whatever keys exist.
        int[] index = new int[] {0};

        playerTimes.forEach(playerTime -> {
            class_2487 playerT  = new class_2487();
            playerT.method_25927("UUID", playerTime.player);
            playerT.method_10544("seconds", playerTime.seconds);
            playerT.method_10569("day", playerTime.day);

            playerTimesCompound.method_10566(String.valueOf(index[0]), playerT);
            index[0]++;
        });
        compound.method_10566(PLAYER_TIME_ID, playerTimesCompound);

        return compound;
    }

    public static void update() {
        // Holds the day-of-month numbers from seven days ago through today, eight dates in all. On
        // 3 March of a non-leap year the set is {24..28, 1, 2, 3}. Only the day number is stored,
        // so a record with day 25 is kept whatever month it came from.
        Set<Integer> days = LocalDate.now().minusDays(7).datesUntil(LocalDate.now().plusDays(1)).map(LocalDate::getDayOfMonth).collect(Collectors.toSet());
        playerTimes.removeIf(playerTime -> !days.contains(playerTime.day));
    }
}
