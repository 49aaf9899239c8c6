/*
 * Groups static tracking hooks for a location tile's view, its click with a click model, and a
 * named event with two strings, each taking the tile's listener.
 */
package unnamed;

import com.lormevan.consumer.home.v2.model.HomesLocationTileClickModel;

public final class HomesLocationTracker {


    public static void trackTileView(HomesLocationTileListener homesLocationTile){

    }

    public static void trackTileClick(HomesLocationTileListener homesLocationTile, HomesLocationTileClickModel homesLocationTileClickModel){

    }


    public static void trackTileEvent(HomesLocationTileListener homesLocationTile, String str, String str2){

    }
}
