package pl.prinodex.redevents;

public final class R
{
    private R() {}

    public static final class bool {
        private bool() {}
        public static final int isTablet = 2131034123;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 2131886140;
    }
}
