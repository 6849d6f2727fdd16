/*
 * Holds the outcome of one HTTP call: a success flag, status code, response body text and an
 * optional attached object. ServiceConnection fills it field by field after reading a reply, while
 * newRequestResponse builds one in a single step.
 */
package pl.prinodex.polsatsport.network.dataloader;

public class RequestResponse {

    private String data;
    private boolean isSuccess;
    private int statusCode;
    private Object object;
    //--------------- public methods

    public static RequestResponse newRequestResponse(boolean requestSuccess, String data) {
        RequestResponse r = new RequestResponse();

        r.setIsSuccess(requestSuccess);
        // The status comes only from the flag: true gives 200 and false gives 400.
        // ServiceConnection uses the false form, with null data, when no connection could be
        // opened.
        r.setStatusCode(r.isSuccess() ? 200 : 400);
        r.setData(data);
        return r;
    }

    //--------------- Setters & Getters

    public String getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIsSuccess(boolean success) {
        isSuccess = success;

    }

    public void setObject(Object object) {
        this.object = object;

    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;


    }

    @Override
    public String toString() {
        return "RequestResponse{" +
                "isSuccess=" + isSuccess +
                ", statusCode=" + statusCode +
                ", data='" + data + '\'' +
                ", object=" + object +
                '}';
    }
}
