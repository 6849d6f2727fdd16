package pl.prinodex.watchedcontent;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int isTablet = 2131034123;

        private bool() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886140;

        private string() {
        }
    }
}
