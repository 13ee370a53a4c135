/*
 * Builds the ordinal-to-case lookup used when switching over AdPlace: each of the eight named
 * places gets a case number from 1 to 8. Any AdPlace constant not listed keeps the array default
 * 0, which matches no case. The array is sized from AdPlace.values(), so it covers every ordinal
 * present at run time.
 */
package app.ads;

public abstract class AdTriggerMap {
    public static final int[] $SwitchMap$app$ads$AdPlace;

    static {
        int[] placeMap = new int[AdPlace.values().length];
        // Each store sits in its own try catching NoSuchFieldError, so a place constant absent at
        // run time leaves its slot at 0 instead of failing class initialisation, and the later
        // stores still run.
        try {
            placeMap[AdPlace.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Extra.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Finish.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Connect.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Home.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Language.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.HomeBan.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            placeMap[AdPlace.Ban.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        int[] stateMap = new int[AdState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdState loading = AdState.Loading;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdState loading = AdState.Loading;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AdState loading = AdState.Loading;
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AdState loading = AdState.Loading;
            stateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AdState loading = AdState.Loading;
            stateMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // only the AdPlace table is published; the AdState table is not kept
        $SwitchMap$app$ads$AdPlace = placeMap;
    }
}
