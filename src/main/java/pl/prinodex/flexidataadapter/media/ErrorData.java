/*
 * Holds the error of a JSON-RPC answer in plain settable fields, with the backend details in a
 * nested EData built the same way. The field initializer and setData together keep data non-null,
 * so readers can call getData().getX() directly.
 */
package pl.prinodex.flexidataadapter.media;

/**
 * The error object of a JSON-RPC answer: code, message and the backend's details (data). data
 * is never null: an error without details gives empty details.
 */
public class ErrorData {
    /**
     * Stays 0 until setCode is called, so an unset code and a real code of 0 look the same.
     */
    private int code;
    private String message;
    private EData data = new EData();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EData getData() {
        return data;
    }

    public void setData(EData data) {
        // A null argument is replaced with new empty details rather than stored. This is what
        // keeps getData from returning null after a setter call.
        this.data = data == null ? new EData() : data;
    }

    /**
     * The details carry their own code, separate from the outer one. Every field is 0 or null
     * until its setter runs, and no setter checks its value.
     */
    public static class EData {
        private int code;
        private String rulesType;
        private String type;
        private String userMessage;
        private String messageId;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getRulesType() {
            return rulesType;
        }

        public void setRulesType(String rulesType) {
            this.rulesType = rulesType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public void setUserMessage(String userMessage) {
            this.userMessage = userMessage;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
