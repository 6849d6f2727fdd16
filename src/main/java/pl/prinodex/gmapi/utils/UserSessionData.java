package pl.prinodex.gmapi.utils;

/**
 * A signed-in user's backend session, as RpcRequest.setSessionData takes it: the session id, the
 * key calls are signed with, when that key expires (seconds) and the session's uuid.
 */
public class UserSessionData {
    public String sessionId;
    public String sessionKey;
    public int sessionKeyExpirationTime;
    public String uuid;
}
