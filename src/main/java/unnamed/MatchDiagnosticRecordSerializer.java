/*
 * Reads and writes a MatchDiagnosticRecord as six elements: five longs and the appIds list, whose
 * serializer is fetched lazily from MatchDiagnosticRecord.serializers slot 5. Decoding loops over
 * element indices reported by the composite decoder in any order and fills locals. It records each
 * seen element as a bit in a mask and hands the mask to the record's constructor. Encoding always
 * writes all six elements in descriptor order. Both directions must close the composite with a()
 * after the last element.
 */
package unnamed;

import java.util.List;

public final class MatchDiagnosticRecordSerializer implements ei1 {

	public static final MatchDiagnosticRecordSerializer INSTANCE = new MatchDiagnosticRecordSerializer();
	private static final jt4 descriptor;

	static {
		// Element indices used below follow this registration order, id 0 through appIds 5;
		// reordering these calls shifts every index.
		on3 diagnosticRecordSerializer = new on3("li.gkd.db.MatchDiagnosticRecord", INSTANCE, 6);
		diagnosticRecordSerializer.l("id", false);
		diagnosticRecordSerializer.l("startedAt", false);
		diagnosticRecordSerializer.l("stoppedAt", false);
		diagnosticRecordSerializer.l("durationMillis", false);
		diagnosticRecordSerializer.l("sizeBytes", false);
		diagnosticRecordSerializer.l("appIds", false);
		descriptor = diagnosticRecordSerializer;
	}

	@Override
	public final Object a(dm0 decoder) {
		jt4 serialDescriptor = MatchDiagnosticRecordSerializer.descriptor;
		ne0 compositeDecoder = decoder.c(serialDescriptor);
		og2[] lazySerializers = MatchDiagnosticRecord.serializers;
		List list = null;
		long id = 0L;
		long startedAt = 0L;
		long stoppedAt = 0L;
		long durationMillis = 0L;
		long sizeBytes = 0L;
		// Bit n marks element n as read, so a record with all six elements yields 63 (binary
		// 111111) and a missing startedAt leaves bit 2 clear, e.g. 61.
		int seenMask = 0;
		boolean reading = true;
		while (reading) {
			int elementIndex = compositeDecoder.k(serialDescriptor);
			switch (elementIndex) {
				// Index -1 ends the loop; only then is the structure closed.
				case -1:
					reading = false;
					break;
				case 0:
					id = compositeDecoder.C(serialDescriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					startedAt = compositeDecoder.C(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					stoppedAt = compositeDecoder.C(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					durationMillis = compositeDecoder.C(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					sizeBytes = compositeDecoder.C(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					// The list read so far is passed back as the previous value, so a repeated
					// appIds element goes through x() with the earlier list.
					list = (List) compositeDecoder.x(serialDescriptor, 5,
							(d92) lazySerializers[5].getValue(), list);
					seenMask |= 32;
					break;
				default:
					// Any index outside 0..5 is handed to zf.e and decoding returns null without
					// closing the composite.
					zf.e(elementIndex);
					return null;
			}
		}
		compositeDecoder.a(serialDescriptor);
		return new MatchDiagnosticRecord(seenMask, id, startedAt, stoppedAt, durationMillis, sizeBytes, list);
	}

	@Override
	public final d92[] b() {
		og2[] lazySerializers = MatchDiagnosticRecord.serializers;
		oo2 longSerializer = oo2.a;
		// Order must match element indices, since a caller reading this array positionally pairs
		// entry i with element i.
		return new d92[]{longSerializer, longSerializer, longSerializer, longSerializer, longSerializer,
		                 (d92) lazySerializers[5].getValue()};
	}

	@Override
	public final void c(vz0 encoder, Object obj) {
		MatchDiagnosticRecord self = (MatchDiagnosticRecord) obj;
		// Forces a NullPointerException on a null record before anything is written.
		self.getClass();
		jt4 serialDescriptor = MatchDiagnosticRecordSerializer.descriptor;
		oe0 compositeEncoder = encoder.c(serialDescriptor);
		og2[] lazySerializers = MatchDiagnosticRecord.serializers;
		compositeEncoder.l(serialDescriptor, 0, self.id);
		compositeEncoder.l(serialDescriptor, 1, self.startedAt);
		compositeEncoder.l(serialDescriptor, 2, self.stoppedAt);
		compositeEncoder.l(serialDescriptor, 3, self.durationMillis);
		compositeEncoder.l(serialDescriptor, 4, self.sizeBytes);
		compositeEncoder.t(serialDescriptor, 5,
				(d92) lazySerializers[5].getValue(), self.appIds);
		compositeEncoder.a(serialDescriptor);
	}

	@Override
	public final jt4 d() {
		return descriptor;
	}
}
