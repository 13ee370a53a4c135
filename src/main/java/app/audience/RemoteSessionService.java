/*
 * Declares the operations of a session service that, by extending IInterface, can be reached
 * through Android's binder mechanism. Most calls take a ServiceCallback. Every method that returns
 * data (configuration, lists, a session id, exported bytes) declares RemoteException, while the
 * void calls declare none.
 */
package app.audience;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteSessionService extends IInterface {
	void beginSession(ServiceCallback callback);

	void clearStorage(ServiceCallback callback);

	SessionInfo fetchConfig(ServiceCallback callback) throws RemoteException;

	/**
	 * Returns a raw List, so the compiler does not check element types and callers must cast each
	 * element themselves.
	 */
	List fetchLastEvents(String eventName, String propertyName, ServiceCallback callback) throws RemoteException;

	void resetAnalyticsData(ServiceCallback callback);

	void startDataCollection(ServiceCallback callback);

	List queryConditionalProperties(String eventName, String propertyName, boolean activeOnly, ServiceCallback callback) throws RemoteException;

	List queryUserProperties(String eventName, String propertyName, String userEmail, boolean recentUsers) throws RemoteException;

	byte[] exportData(DataRequest dataRequest, String requestId) throws RemoteException;

	void flushQueue(ServiceCallback callback);

	List runBundleQuery(ServiceCallback callback, Bundle bundle) throws RemoteException;

	void sendBundle(ServiceCallback callback, Bundle bundle);

	void stopDataCollection(ServiceCallback callback);

	void registerCallback(ListenerCallback callback, ServiceCallback serviceCallback);

	List getUserProperties(String eventName, String propertyName, String userEmail) throws RemoteException;

	String getSessionId(ServiceCallback callback) throws RemoteException;

	void registerListener(DataRequest dataRequest, ServiceCallback callback);

	/**
	 * Takes no callback, unlike most methods here, so this interface offers no completion or
	 * result path for a logged event.
	 */
	void logEvent(long eventTime, String eventName, String propertyName, String extra);

	void endSession(ServiceCallback callback);

	void uploadBatch(EventBatch batch, ServiceCallback callback);
}
