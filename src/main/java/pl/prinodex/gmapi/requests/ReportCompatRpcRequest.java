/*
 * Adds error reporting to RpcRequest through its own EventBus. Objects handed to
 * registerReportSystem are kept in a set and are attached to the bus only between registerAll and
 * unregisterAll. While they are attached, reportError posts a GenericErrorEvent built from a
 * GmException.
 */
package pl.prinodex.gmapi.requests;

import java.util.HashSet;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.errors.ErrorType;
import pl.prinodex.gmapi.errors.GmException;

public abstract class ReportCompatRpcRequest extends pl.prinodex.gmapi.requests.RpcRequest {

    /**
     * Duplicates are ignored by equals, and objects added after registerAll are attached only at
     * the next registerAll.
     */
    public HashSet registeredObjects = new HashSet();

    public EventBus eventBus = null;

    public ReportCompatRpcRequest() {
        super();
        // A separate bus instead of the default one keeps reports local to this request.
        // throwSubscriberException(false) keeps a failing subscriber from throwing into the code
        // that posts.
        this.eventBus = EventBus.builder().throwSubscriberException(false).build();
    }

    public void unregisterAll() {
        try {
            Iterator e = this.registeredObjects.iterator();
            while(e.hasNext()) {
                Object obj = e.next();
                if(this.eventBus != null && this.eventBus.isRegistered(obj)) {
                    this.eventBus.unregister(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerAll() {
        try {
            Iterator e = this.registeredObjects.iterator();
            while(e.hasNext()) {
                Object obj = e.next();
                if(this.eventBus != null && !this.eventBus.isRegistered(obj)) {
                    // EventBus.register throws for an object without subscriber methods; catching
                    // it per object lets the rest still register.
                    try {
                        this.eventBus.register(obj);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportError(GmException gmException) {
        // Every Throwable is swallowed so that a reporting failure never replaces the exception
        // the caller is about to throw.
        try {

            BackendErrorInfo backendErrorInfo = new BackendErrorInfo(gmException.getGmCode());
            backendErrorInfo.message = gmException.getCustomMessage();
            backendErrorInfo.messageId = gmException.getMessageId();
            backendErrorInfo.methodName = gmException.getMethodName();
            backendErrorInfo.serviceUrl = GmApiConfig.getInstance().getServiceUrl(gmException.getMethodName());

            // The event is typed as a pre-play error, with both numeric fields set to 0.
            GenericErrorEvent result = new GenericErrorEvent(ErrorType.PRE_PLAY.typeStr, "error", 0, 0, null, null, backendErrorInfo, null);
            if(eventBus != null && eventBus.hasSubscriberForEvent(GenericErrorEvent.class)) {
                eventBus.post(result);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void registerReportSystem(Object object) {

        if(registeredObjects != null) {
            if(object != null) {
                registeredObjects.add(object);
            }
        }
    }
}
