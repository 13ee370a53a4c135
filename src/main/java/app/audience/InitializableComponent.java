/*
 * Base for components initialized exactly once: constructing one increments the owner's component
 * count, and initialize increments its initialized count after running the subclass hook.
 */
package app.audience;

public abstract class InitializableComponent extends SessionHolder {
   public boolean initialized;

   public InitializableComponent(final SessionContext owner) {
      super(owner);
      ++owner.componentCount;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public abstract boolean onInitialize();

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         this.onInitialize();
         this.owner.initializedComponentCount += 1;
         // Set last, so an exception from onInitialize leaves the component uninitialized and
         // initialize callable again.
         this.initialized = true;
      }
   }
}
