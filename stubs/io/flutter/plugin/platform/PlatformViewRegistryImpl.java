/*
 * Stand-in for the engine's platform-view registry: keeps the factories by view type, so that a host can create a
 * view as the engine does when Dart shows one (creation arguments decoded with the factory's codec).
 */
package io.flutter.plugin.platform;

import android.content.Context;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class PlatformViewRegistryImpl implements PlatformViewRegistry {

    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) return false;
        factories.put(viewTypeId, factory);
        return true;
    }

    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }

    /** Creates a view of the given type; the creation arguments travel encoded, as from Dart. */
    public PlatformView createView(Context context, String viewTypeId, int viewId, Object args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        if (factory == null) throw new IllegalStateException("No factory for view type " + viewTypeId);
        Object decoded = null;
        if (args != null && factory.getCreateArgsCodec() != null) {
            ByteBuffer encoded = factory.getCreateArgsCodec().encodeMessage(args);
            encoded.flip();
            decoded = factory.getCreateArgsCodec().decodeMessage(encoded);
        }
        return factory.create(context, viewId, decoded);
    }
}
