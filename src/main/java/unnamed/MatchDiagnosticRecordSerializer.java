/*
 * Reads and writes a MatchDiagnosticRecord as six elements: five longs and the appIds list, whose
 * serializer is fetched lazily from MatchDiagnosticRecord.serializers slot 5. Decoding loops over
 * element indices reported by the composite decoder in any order and fills locals. It records each
 * seen element as a bit in a mask and hands the mask to the record's constructor. Encoding always
 * writes all six elements in descriptor order. Both directions must close the composite with endStructure()
 * after the last element.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchDiagnosticRecordSerializer implements GeneratedSerializer {

	public static final MatchDiagnosticRecordSerializer INSTANCE = new MatchDiagnosticRecordSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// Element indices used below follow this registration order, id 0 through appIds 5;
		// reordering these calls shifts every index.
		PluginGeneratedSerialDescriptor diagnosticRecordSerializer = new PluginGeneratedSerialDescriptor("li.gkd.db.MatchDiagnosticRecord", INSTANCE, 6);
		diagnosticRecordSerializer.addElement("id", false);
		diagnosticRecordSerializer.addElement("startedAt", false);
		diagnosticRecordSerializer.addElement("stoppedAt", false);
		diagnosticRecordSerializer.addElement("durationMillis", false);
		diagnosticRecordSerializer.addElement("sizeBytes", false);
		diagnosticRecordSerializer.addElement("appIds", false);
		descriptor = diagnosticRecordSerializer;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = MatchDiagnosticRecordSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] lazySerializers = MatchDiagnosticRecord.serializers;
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
			int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (elementIndex) {
				// Index -1 ends the loop; only then is the structure closed.
				case -1:
					reading = false;
					break;
				case 0:
					id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					startedAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					stoppedAt = compositeDecoder.decodeLongElement(serialDescriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					durationMillis = compositeDecoder.decodeLongElement(serialDescriptor, 3);
					seenMask |= 8;
					break;
				case 4:
					sizeBytes = compositeDecoder.decodeLongElement(serialDescriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					// The list read so far is passed back as the previous value, so a repeated
					// appIds element goes through decodeSerializableElement with the earlier list.
					list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5,
							(KSerializer) lazySerializers[5].getValue(), list);
					seenMask |= 32;
					break;
				default:
					// Any index outside 0..5 is handed to zf.e and decoding returns null without
					// closing the composite.
					zf.e(elementIndex);
					return null;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		return new MatchDiagnosticRecord(seenMask, id, startedAt, stoppedAt, durationMillis, sizeBytes, list);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] lazySerializers = MatchDiagnosticRecord.serializers;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		// Order must match element indices, since a caller reading this array positionally pairs
		// entry i with element i.
		return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, longSerializer,
		                 (KSerializer) lazySerializers[5].getValue()};
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		MatchDiagnosticRecord self = (MatchDiagnosticRecord) obj;
		// Forces a NullPointerException on a null record before anything is written.
		self.getClass();
		SerialDescriptor serialDescriptor = MatchDiagnosticRecordSerializer.descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		Lazy[] lazySerializers = MatchDiagnosticRecord.serializers;
		compositeEncoder.encodeLongElement(serialDescriptor, 0, self.id);
		compositeEncoder.encodeLongElement(serialDescriptor, 1, self.startedAt);
		compositeEncoder.encodeLongElement(serialDescriptor, 2, self.stoppedAt);
		compositeEncoder.encodeLongElement(serialDescriptor, 3, self.durationMillis);
		compositeEncoder.encodeLongElement(serialDescriptor, 4, self.sizeBytes);
		compositeEncoder.encodeSerializableElement(serialDescriptor, 5,
				(KSerializer) lazySerializers[5].getValue(), self.appIds);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
