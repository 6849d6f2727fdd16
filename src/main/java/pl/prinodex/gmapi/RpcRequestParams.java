package pl.prinodex.gmapi;

import java.util.Map;

import pl.prinodex.gmapi.errors.Errors;

/**
 * One JSON-RPC call: the method, its namespace (used when signing a session call), the params
 * map, and the codes to report when the backend answers with an error or with nothing. Built with
 * RequestParamsBuilder.
 */
public class RpcRequestParams {

    private final String method;
    private final String methodNameSpace;
    private final Map<String, Object> params;
    private final Errors.CODES gmException;
    private final Errors.CODES emptyException;

    private RpcRequestParams(RequestParamsBuilder builder) {
        this.method = builder.method;
        this.methodNameSpace = builder.methodNameSpace;
        this.params = builder.params;
        this.gmException = builder.gmException;
        this.emptyException = builder.emptyException;
    }

    public String getMethod() {
        return method;
    }

    public String getMethodNameSpace() {
        return methodNameSpace;
    }

    /**
     * The map given to the builder, not a copy: entries added to it stay on it.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public Errors.CODES getGmException() {
        return gmException;
    }

    public Errors.CODES getEmptyException() {
        return emptyException;
    }

    public static final class RequestParamsBuilder {
        private String method;
        private String methodNameSpace;
        private Map<String, Object> params;
        private Errors.CODES gmException;
        private Errors.CODES emptyException;

        public RequestParamsBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public RequestParamsBuilder setMethodNameSpace(String methodNameSpace) {
            this.methodNameSpace = methodNameSpace;
            return this;
        }

        public RequestParamsBuilder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public RequestParamsBuilder setGmCodeException(Errors.CODES gmException) {
            this.gmException = gmException;
            return this;
        }

        public RequestParamsBuilder setEmptyResponseCodeException(Errors.CODES emptyException) {
            this.emptyException = emptyException;
            return this;
        }

        public RpcRequestParams build() {
            return new RpcRequestParams(this);
        }
    }
}
