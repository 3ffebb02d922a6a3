package app.common;

/** The default index the merged listeners read when their class is first used. */
public final class Constants {
    public static final int DEFAULT_INDEX = 0;
}
