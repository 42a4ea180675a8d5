/*
 * At class initialization, builds the attribute key named JsonSchemaInference, typed with a
 * non-nullable TypeInfo for JsonSchemaInference. Before that it builds and checks the type for a
 * list of functions on OperationBuilder, then the Unit type, and checks that the names
 * OperationDescribe and OperationHidden are not blank. The results of those checks are not kept.
 * Any check that fails skips the assignment, so key keeps its null start value.
 */
package unnamed;

import java.util.List;

public abstract class JsonSchemaInferenceHolder {
    public static final AttributeKey jsonSchemaInference;

    // Runs the checks of the OperationDescribe and OperationHidden keys; only the inference key is kept.
    static {
        AttributeKey key = null;
        Reflection.factory.getOrCreateKotlinClass(List.class);
        KType inferenceType = null;
        KType describeType = null;
        try {
            TypeProjection projection = TypeProjection.DEFAULT;
            Class<Function1> functionClass = Function1.class;
            // Any Throwable raised while building the type is swallowed and leaves describeType
            // null, which skips the nullability check below.
            describeType = Reflection.typeOf(List.class, TypeProjections.invariant(Reflection.typeOf(functionClass, TypeProjections.invariant(Reflection.typeOf(OperationBuilder.class)), TypeProjections.invariant(Reflection.typeOf(Unit.class)))));
        } catch (Throwable unused) {
        }
        // A type marked nullable is reported through Failures.fail instead of going on to the
        // later steps.
        if (describeType != null && describeType.isMarkedNullable()) {
            Failures.fail("TypeInfo for nullable kotlinType ", describeType, " must have isNullable set to true");
        } else if (!StringChecks.isBlank("OperationDescribe")) {
            Reflection.factory.getOrCreateKotlinClass(Unit.class);
            KType hiddenType = null;
            try {
                hiddenType = Reflection.typeOf(Unit.class);
            } catch (Throwable unused) {
            }
            if (hiddenType != null && hiddenType.isMarkedNullable()) {
                Failures.fail("TypeInfo for nullable kotlinType ", hiddenType, " must have isNullable set to true");
            } else if (!StringChecks.isBlank("OperationHidden")) {
                KClass reflect = Reflection.factory.getOrCreateKotlinClass(JsonSchemaInference.class);
                try {
                    inferenceType = Reflection.typeOf(JsonSchemaInference.class);
                } catch (Throwable unused) {
                }
                // The false argument agrees with the nullability check above. inferenceType is
                // still null if typeOf threw.
                TypeInfo type = new TypeInfo(reflect, false, inferenceType);
                key = new AttributeKey("JsonSchemaInference", type);
            } else {
                Logger.illegalArgument("Name can't be blank");
            }
        } else {
            Logger.illegalArgument("Name can't be blank");
        }
        jsonSchemaInference = key;
    }
}
