// Stand-in for the RongCloud IM kit (not served): chat input extensions (the "+" panel entries).
package io.rong.imkit.widget.provider;

import io.rong.imkit.RongContext;

public abstract class InputProvider {

    public abstract static class ExtendProvider {
        protected final RongContext context;

        protected ExtendProvider(RongContext context) {
            this.context = context;
        }
    }
}
