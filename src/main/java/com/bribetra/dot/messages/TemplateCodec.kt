/*
 * Turns capture data into protobuf messages. Raw bytes are wrapped in single-field payload or
 * header messages. Templates are encrypted and packed into an Envelope tagged with the schema
 * version. Detection results are mapped field by field into a Body. The methods keep no state
 * beyond the constructor values, so their call order does not matter.
 */
package com.bribetra.dot.messages

import com.bribetra.dot.capture.FrameCapturer
import com.bribetra.dot.core.DotSdk
import com.bribetra.dot.crypto.Encryptor
import com.bribetra.dot.protobuf.ByteString

internal class TemplateCodec(
    val version: Int,
    val extractor: Encryptor,
) : Codec {

    override fun wrapTemplate(bs: ByteArray): BytesPayload {
        val builder = BytesPayload.DEFAULT_INSTANCE.toBuilder()
        // ByteString.copyFrom copies the array, so changing bs after this call does not alter the
        // built message.
        builder.setData(ByteString.copyFrom(bs))
        return builder.build()
    }

    override fun encodeTemplate(bs: ByteArray): ByteArray {
        // The three parts of the encryption result go to different fields: secondBytes to iv,
        // firstBytes to token and thirdBytes to bytes, so swapping them changes what each field
        // carries.
        val ep = extractor.encrypt(bs)
        return Envelope.DEFAULT_INSTANCE.toBuilder()
            .setIv(ByteString.copyFrom(ep.secondBytes))
            .setToken(ByteString.copyFrom(ep.firstBytes))
            .setSchemaVersion(version)
            .setBytes(ByteString.copyFrom(ep.thirdBytes))
            .build()
            .toByteArray()
    }

    override fun wrapResult(bs: ByteArray): Header2 =
        Header2.DEFAULT_INSTANCE.toBuilder().setData(ByteString.copyFrom(bs)).build()

    override fun toProtobuf(result: FrameCapturer.DetectionResult): Body {
        val body = Body.DEFAULT_INSTANCE.toBuilder()
        body.setKind(Kind.VALUE)
        // The description always holds the SDK version name, not anything from the result.
        body.setDescription(DotSdk.versionName)
        // Nullable parts of the result are set only when present; absent ones keep the protobuf
        // defaults.
        result.label?.let { body.setLabel(it) }
        val record = RecordMessage.DEFAULT_INSTANCE.toBuilder()
        record.addAllTags(result.tagList)
        result.formatName?.let { record.setName(it) }
        result.sourceFrame?.let { f ->
            val header = Header.DEFAULT_INSTANCE.toBuilder()
            val s = f.size
            val nested = IntPairMessage.DEFAULT_INSTANCE.toBuilder()
            // Width goes to second and height to first, so a 640x480 frame gives first=480,
            // second=640.
            nested.setSecond(s.width)
            nested.setFirst(s.height)
            header.setNested(nested.build())
            header.setCount(f.index)
            record.setHeader(header.build())
        }
        result.rectangle?.let { r ->
            val footer = DetailRecord.DEFAULT_INSTANCE.toBuilder()
            footer.setLeft(r.left)
            footer.setTop(r.top)
            footer.setRight(r.right)
            footer.setBottom(r.bottom)
            record.setFooter(footer.build())
        }
        // Each point becomes an Item with a copied payload and its time, in pointList order.
        val items = result.pointList.map {
            val item = Item.DEFAULT_INSTANCE.toBuilder()
            item.setPayload(ByteString.copyFrom(it.payload))
            item.setTime(it.time)
            item.build()
        }
        record.addAllItems(ArrayList(items))
        // Each attribute key maps to an IntListMessage of its integers, and putAll overwrites any
        // entry already under that key.
        record.internalGetMutableMetadata().mutableMap.putAll(result.attributeMap.mapValues { e ->
            val values = IntListMessage.DEFAULT_INSTANCE.toBuilder()
            values.addAllValues(e.value)
            values.build()
        })
        // templateData is copied unconditionally, unlike the optional parts above.
        record.setBlob(ByteString.copyFrom(result.templateData))
        result.settings?.let { s ->
            val summary = InfoRecord.DEFAULT_INSTANCE.toBuilder()
            val sz = s.size
            val imageSize = IntPairMessage.DEFAULT_INSTANCE.toBuilder()
            // Uses the same width-to-second, height-to-first layout as the frame header.
            imageSize.setSecond(sz.width)
            imageSize.setFirst(sz.height)
            summary.setInner(imageSize.build())
            summary.setFirst(ByteString.copyFrom(s.firstArray))
            summary.setSecond(ByteString.copyFrom(s.secondArray))
            summary.setThird(ByteString.copyFrom(s.thirdArray))
            record.setSummary(summary.build())
        }
        body.setDetails(record.build())
        return body.build()
    }
}
