package pl.prinodex.gmapi.errors;

/**
 * Kind of a backend error; typeStr is the value reported to the statistics systems.
 */
public enum ErrorType {
    PRE_PLAY("preplay");

    public final String typeStr;

    ErrorType(String typeStr) {
        this.typeStr = typeStr;
    }
}
