/*
 * Base for components bound to a SessionContext: it hands the owner's context to ContextComponent
 * and exposes the owner's settings, consent store and storage cache through getters that
 * null-check each value.
 */
package app.audience;

import app.common.ContextComponent;

public abstract class SessionHolder extends ContextComponent {
   public final SessionContext owner;

   public SessionHolder(final SessionContext owner) {
      // owner must be non-null, because its context is read before the field is assigned.
      super(owner.context);
      this.owner = owner;
   }

   public final UserSettings getSettings() {
      UserSettings settings = this.owner.settings;
      SessionContext.checkNotNull(settings);
      return settings;
   }

   public final ConsentStore getStorage() {
      ConsentStore consentStore = this.owner.consentStore;
      SessionContext.checkNotNull(consentStore);
      return consentStore;
   }

   public final StorageCache getSession() {
      StorageCache session = this.owner.session;
      SessionContext.checkNotNull(session);
      return session;
   }
}
