/*
 * Class with several roles, chosen by its kind byte. As a hit-test source it tests semantics
 * nodes, and its event and completion callbacks do nothing. Static helpers turn a list of
 * protocols into labels and encode them with length prefixes. toString gives a creation-extras key
 * label for kind 13.
 */
package unnamed;

import android.app.Application;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Protocol;
import okio.Buffer;

public final class SerializableHeaders implements HitTestSource, CodedEventSink, CompletionListener {
    public final byte kind;

    public SerializableHeaders(SourceConfig source) {
        this.kind = 8;
        String requestUrlPath = SourceConfig.NAME;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    public SerializableHeaders(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(int code, Serializable payload) {}

    @Override
    public int entityType() {
        return 8;
    }

    @Override
    public boolean acceptsNode(ModifierNode request) {
        // Accepts a node only when the semantics configuration found for its layout passes
        // ConfigChecks.isSet.
        return ConfigChecks.isSet(SemanticsLookup.find(NodeUtils.requireLayout(request), false));
    }

    @Override
    public boolean interceptsResult(HitTestResult response, Page page) {
        return false;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void childHitTest(Page state, long streamId, HitTestResult affinity, int count, boolean inFinished) {
		NodeChain nodes = state.info;
		LayoutCoordinator outer = (LayoutCoordinator) nodes.outer;
		HitSource defaultSource = LayoutCoordinator.pointerHitSource;
		// Maps the position into the outer coordinator's space and hit-tests there with the
		// semantics hit source rather than the pointer one.
		long position = outer.fromParentPosition(streamId);
		((LayoutCoordinator) nodes.outer).hitTest(LayoutCoordinator.semanticsHitSource, position, affinity, 1, inFinished);
	}

    @Override
    public boolean shouldHitTestChildren(Page page) {
		SemanticsConfig privilege = page.getSemanticsConfig();
        // Children are skipped only when the page has a semantics config with clearing set. A null
        // config allows them.
        return !(privilege != null && privilege.clearing);
	}

	@Override
    public boolean interceptOutOfBoundsChildEvents(ModifierNode request) {
        return false;
	}

	public static ArrayList toHeaderList(List headers) {
		Iterator iter1 = headers.iterator();
		ArrayList list = new ArrayList();
		while (iter1.hasNext()) {
			Object item = iter1.next();
			// Entries equal to HTTP_1_0 are dropped and the rest are kept in order, then each is
			// mapped to its label. Every element must be an HttpProtocol, or the cast throws
			// ClassCastException.
			if ((Protocol)item != Protocol.HTTP_1_0)
				list.add(item);
		}

		iter1 = list.iterator();
		ArrayList published = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
		while (iter1.hasNext()) {
			published.add(((Protocol)iter1.next()).toString());
		}

		return published;
	}

	public static byte[] encodeHeaders(List headers_) throws EOFException {
		Iterator iter2 = toHeaderList(headers_).iterator();
		Buffer result = new Buffer();
		while (iter2.hasNext()) {
			String field = (String)iter2.next();
			// Each label is written as its char count through writeByte, followed by its UTF-8
			// text. For example, an 8-char ASCII label writes byte 8 and then 8 bytes.
			result.writeByte(field.length());
			result.writeUtf8(field);
		}

		// Reads out every byte written, so the result holds all the prefixed labels in list order.
		return result.readByteArray(result.size());
	}

	@Override
	public String toString() {
		// Only kind 13 builds its own text, using the hex of hashCode and Application's qualified
		// name. Every other kind falls back to the superclass text.
		switch (this.kind) {
			case 13: {
				int hashCode = this.hashCode();
				RadixChecks.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				hex.getClass();
				return Language.concat("CreationExtras.Key@", hex, "<", ClassReflector.INSTANCE.classOf(Application.class).getQualifiedName(), ">");
			}
		}

		return super.toString();
	}
}
