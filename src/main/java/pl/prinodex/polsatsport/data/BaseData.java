package pl.prinodex.polsatsport.data;

/**
 * Common base of the list models (categories, surveys, TV items, ads, alarms) and the Gson model
 * of the plain server replies {"error_code": "0", "message": "..."}. An error_code of "0" means
 * success; a numeric 0 in the JSON is read as "0" too.
 */
public class BaseData implements Cloneable {
    private String error_code;
    private String message;

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Shallow copy. Subclasses may narrow the return type, as TVStation does.
     */
    @Override
    public BaseData clone() {
        try {
            return (BaseData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, this class is Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ClassPojo [error_code = " + error_code + ", message = " + message + "]";
    }
}
