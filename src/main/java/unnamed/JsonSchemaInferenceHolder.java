/*
 * At class initialization, builds the attribute key named JsonSchemaInference, typed with a
 * non-nullable TypeInfo for JsonSchemaInference. Before that it builds and checks the type for a
 * list of functions on OperationBuilder, then the Unit type, and checks that the names
 * OperationDescribe and OperationHidden are not blank. The results of those checks are not kept.
 * Any check that fails skips the assignment, so key keeps its null start value.
 */
package unnamed;

import java.util.List;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

public abstract class JsonSchemaInferenceHolder {
    public static final AttributeKey jsonSchemaInference;

    // Runs the checks of the OperationDescribe and OperationHidden keys; only the inference key is kept.
    static {
        AttributeKey key = null;
        Reflection.getOrCreateKotlinClass(List.class);
        KType inferenceType = null;
        KType describeType = null;
        try {
            KTypeProjection.Companion projection = KTypeProjection.Companion;
            Class<Function1> functionClass = Function1.class;
            // Any Throwable raised while building the type is swallowed and leaves describeType
            // null, which skips the nullability check below.
            describeType = Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(functionClass, KTypeProjection.Companion.invariant(Reflection.typeOf(OperationBuilder.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(Unit.class)))));
        } catch (Throwable unused) {
        }
        // A type marked nullable is reported through Failures.fail instead of going on to the
        // later steps.
        if (describeType != null && describeType.isMarkedNullable()) {
            Failures.fail("TypeInfo for nullable kotlinType ", describeType, " must have isNullable set to true");
        } else if (!StringsKt.isBlank("OperationDescribe")) {
            Reflection.getOrCreateKotlinClass(Unit.class);
            KType hiddenType = null;
            try {
                hiddenType = Reflection.typeOf(Unit.class);
            } catch (Throwable unused) {
            }
            if (hiddenType != null && hiddenType.isMarkedNullable()) {
                Failures.fail("TypeInfo for nullable kotlinType ", hiddenType, " must have isNullable set to true");
            } else if (!StringsKt.isBlank("OperationHidden")) {
                KClass reflect = Reflection.getOrCreateKotlinClass(JsonSchemaInference.class);
                try {
                    inferenceType = Reflection.typeOf(JsonSchemaInference.class);
                } catch (Throwable unused) {
                }
                // inferenceType is still null if typeOf threw.
                TypeInfo type = new TypeInfo(reflect, inferenceType);
                key = new AttributeKey("JsonSchemaInference", type);
            } else {
                Failures.illegalArgument("Name can't be blank");
            }
        } else {
            Failures.illegalArgument("Name can't be blank");
        }
        jsonSchemaInference = key;
    }
}
