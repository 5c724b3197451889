package belriria.savs.dhan.prapti;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
