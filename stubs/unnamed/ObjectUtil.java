/*
 * Stand-in for static helpers of Kotlin's runtime that the first commit reaches through this one
 * class: value equality; kotlin-reflect's type-system operations (ClassicTypeSystemContext's, on the
 * served SimpleClassicTypeSystemContext; a context argument is Authenticator's own, which has none of
 * its own state); Compose's Arrangement placement from the start or the end.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.*;

import java.util.Collection;

public final class ObjectUtil {
    private static final kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext T =
            kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE;

    private ObjectUtil() {
    }

    /** Kotlin's ==: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's == under the name some files call it by. */
    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static TypeArgumentMarker asTypeArgument(KotlinTypeMarker type) { return T.asTypeArgument(type); }
    public static TypeArgumentMarker constructorProjection(CapturedTypeConstructorMarker c) { return T.projection(c); }
    public static boolean identicalArguments(SimpleTypeMarker a, SimpleTypeMarker b) { return T.identicalArguments(a, b); }
    public static TypeParameterMarker getParameter(TypeConstructorMarker c, int index) { return T.getParameter(c, index); }
    public static boolean isAnyConstructor(TypeConstructorMarker c) { return T.isAnyConstructor(c); }
    public static boolean areEqualConstructors(TypeConstructorMarker a, TypeConstructorMarker b) { return T.areEqualTypeConstructors(a, b); }
    public static boolean sameConstructors(TypeConstructorMarker a, TypeConstructorMarker b) { return T.areEqualTypeConstructors(a, b); }
    public static SimpleType asSimpleType(KotlinTypeMarker type) { return (SimpleType) T.asRigidType(type); }
    public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) { return (SimpleType) T.withNullability((RigidTypeMarker) type, nullable); }
    public static boolean isClassConstructor(TypeConstructorMarker c) { return T.isClassTypeConstructor(c); }
    public static boolean isNullableSimple(SimpleTypeMarker type) { return T.isMarkedNullable(type); }
    public static boolean isMarkedNullable(KotlinTypeMarker type) { return T.isMarkedNullable(type); }
    public static boolean isMarkedNullableSimple(SimpleTypeMarker type) { return T.isMarkedNullable(type); }
    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeMarker type) { return (DefinitelyNotNullType) T.asDefinitelyNotNullType(type); }
    public static CapturedTypeMarker asCapturedType(Object context, SimpleTypeMarker type) { return T.asCapturedType(type); }
    public static TypeConstructorMarker constructorOf(SimpleTypeMarker type) { return T.typeConstructor((RigidTypeMarker) type); }
    public static int argumentsCount(KotlinTypeMarker type) { return T.argumentsCount(type); }
    public static TypeArgumentMarker getArgument(KotlinTypeMarker type, int index) { return T.getArgument(type, index); }
    public static TypeVariance parameterVariance(TypeParameterMarker p) { return T.getVariance(p); }
    public static TypeVariance argumentVariance(TypeArgumentMarker a) { return T.getVariance(a); }
    public static FlexibleTypeMarker asFlexibleType(KotlinTypeMarker type) { return T.asFlexibleType(type); }
    public static SimpleType lowerBound(FlexibleTypeMarker type) { return (SimpleType) T.lowerBound(type); }
    public static SimpleType upperBound(FlexibleTypeMarker type) { return (SimpleType) T.upperBound(type); }
    public static KotlinTypeMarker lowerTypeOf(CapturedTypeMarker c) { return T.lowerType(c); }
    public static Collection<KotlinTypeMarker> supertypesOf(TypeConstructorMarker c) { return T.supertypes(c); }
    public static boolean isIntegerLiteralConstructor(TypeConstructorMarker c) { return T.isIntegerLiteralTypeConstructor(c); }
    public static CaptureStatus captureStatusOf(CapturedTypeMarker c) { return T.captureStatus(c); }
    public static boolean isDenotable(TypeConstructorMarker c) { return T.isDenotable(c); }
    public static KotlinTypeMarker makeDefinitelyNotNull(KotlinTypeMarker type) { return T.makeDefinitelyNotNullOrNotNull(type); }
    public static boolean isErrorConstructor(TypeConstructorMarker c) { return c instanceof ErrorTypeConstructor; }
    public static boolean dependsOnConstructor(TypeParameterMarker p, TypeConstructorMarker c) { return T.hasRecursiveBounds(p, c); }
    public static boolean isOldCapturedType(CapturedTypeMarker c) { return T.isOldCapturedType(c); }
    public static boolean isIntersection(TypeConstructorMarker c) { return T.isIntersection(c); }
    public static int parametersCount(TypeConstructorMarker c) { return T.parametersCount(c); }
    public static boolean isStarProjection(TypeArgumentMarker a) { return T.isStarProjection(a); }
    public static TypeArgumentListMarker argumentListOf(SimpleTypeMarker type) { return T.asArgumentList(type); }
    public static TypeCheckerState.SupertypesPolicy substitutionOf(Object context, SimpleTypeMarker type) { return T.substitutionSupertypePolicy(type); }
    public static KotlinTypeMarker refineType(Object context, KotlinTypeMarker type) { return KotlinTypeRefiner.Default.INSTANCE.refineType(type); }
    public static Collection<KotlinTypeMarker> possibleTypes(Object context, SimpleTypeMarker type) { return T.possibleIntegerTypes(type); }
    public static KotlinTypeMarker typeOfArgument(Object context, TypeArgumentMarker a) { return T.getType(a); }
    public static boolean isFinalClassConstructor(TypeConstructorMarker c) { return T.isCommonFinalClassConstructor(c); }
    public static CapturedTypeConstructorMarker capturedConstructorOf(CapturedTypeMarker c) { return T.typeConstructor(c); }
    public static UnwrappedType combineBounds(Object context, SimpleTypeMarker lower, SimpleTypeMarker upper) { return (UnwrappedType) T.createFlexibleType(lower, upper); }
    public static UnwrappedType flexibleOf(SimpleType lower, SimpleType upper) { return KotlinTypeFactory.flexibleType(lower, upper); }

    /** A definitely-not-null type's original, any other type itself. */
    public static SimpleTypeMarker originalOf(SimpleTypeMarker type) {
        DefinitelyNotNullType definitelyNotNull = asDefinitelyNotNull(type);
        return definitelyNotNull != null ? definitelyNotNull.getOriginal() : type;
    }

    /** Fails unless the type is a simple type (both names). */
    public static void validateSimpleType(SimpleTypeMarker type) {
        if (!(type instanceof SimpleType)) {
            throw new IllegalArgumentException("ClassicTypeSystemContext couldn't handle: " + type);
        }
    }

    public static void verifySimpleType(SimpleTypeMarker type) {
        validateSimpleType(type);
    }

    /** Arrangement.placeLeftOrTop: the sizes one after another from 0 (reversed when asked). */
    public static void placeFromStart(int[] sizes, int[] outPositions, boolean reverse) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Arrangement.placeRightOrBottom: the sizes one after another, ending at totalSize. */
    public static void placeFromEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
