/*
 * A single Comparator class whose id byte selects one of nine comparison rules, with delegate cast
 * to whatever that rule needs. The rules cover type upper bounds, rendered member text, numeric
 * order, media-type specificity, page weight and menu position, and list or set membership.
 * Several rules chain: they ask a delegate comparator first and fall back to their own tie-break
 * only when it returns 0. One MemberComparator can therefore wrap another to build a multi-key
 * ordering.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.server.plugins.contentnegotiation.ContentTypeWithQuality;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The delegate's type is fixed by id, and a mismatched pair fails with ClassCastException at the
 * first compare call.
 */
public final class MemberComparator implements Comparator {

    public final byte id;
    public final Object delegate;

    public MemberComparator(Object delegate, byte id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object left, Object right) {
        byte id = this.id;
        Object delegate = this.delegate;
        switch (id) {
            // Compares the names of the two upper bounds, each taken from the class name or the
            // typeName. A missing bound or an unsupported classifier kind goes to an ErrorThrowers
            // call, and 0 is returned after it. The left side is checked fully before the right
            // side's bound is read.
            case 0: {
                String memberName = (String) delegate;
                KotlinType leftBound = ((BoundedType) left).getUpperBound();
                if (leftBound != null) {
                    Class classifierClass;
                    resolve: {
                        String leftName;
                        if (leftBound instanceof ClassType) {
                            leftName = ClassUtil.toClass((ClassType) leftBound).getName();
                        } else {
                            if (!(leftBound instanceof NamedType)) {
                                classifierClass = leftBound.getClass();
                                break resolve;
                            }
                            leftName = ((NamedType) leftBound).typeName();
                        }
                        KotlinType rightBound = ((BoundedType) right).getUpperBound();
                        if (rightBound == null) {
                            ErrorThrowers.failIllegalStateQuoted(memberName, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                            return 0;
                        }
                        String rightName;
                        if (rightBound instanceof ClassType) {
                            rightName = ClassUtil.toClass((ClassType) rightBound).getName();
                            return Comparisons.compareValues(leftName, rightName);
                        }
                        if (rightBound instanceof NamedType) {
                            rightName = ((NamedType) rightBound).typeName();
                            return Comparisons.compareValues(leftName, rightName);
                        }
                        classifierClass = rightBound.getClass();
                    }
                    ErrorThrowers.failIllegalState(ReflectionSupport.INSTANCE.className(classifierClass), "Unknown upper bound classifier: ");
                } else {
                    ErrorThrowers.failIllegalStateQuoted(memberName, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                }
                return 0;
            }
            // Orders members by their rendered text, so two members that render identically
            // compare equal.
            case 1: {
                DescriptorRenderer self2 = (DescriptorRenderer) delegate;
                Descriptor leftMember = (Descriptor) left;
                leftMember.getClass();
                String leftText = self2.render(leftMember).toString();

                Descriptor rightMember = (Descriptor) right;
                rightMember.getClass();
                String rightText = self2.render(rightMember).toString();
                return Comparisons.compareValues(leftText, rightText);
            }
            // On a tie from the delegate, orders by the Long order field in ascending order.
            case 2: {
                Comparator self3 = (Comparator) delegate;
                int baseCompare = self3.compare(left, right);
                if (baseCompare == 0) {
                    Long orderA = ((OrderedMember) left).order;
                    Long orderB = ((OrderedMember) right).order;
                    return orderA.compareTo(orderB);
                }
                return baseCompare;
            }
            case 3: {
                Comparator self4 = (Comparator) delegate;
                int baseCompare2 = self4.compare(left, right);
                if (baseCompare2 == 0) {
                    ContentType leftType = ((ContentTypeWithQuality) left).getContentType();
                    int leftScore = 0;
                    if (ObjectsEquality.areEqual(leftType.getContentType(), "*")) leftScore = 0 + 2;
                    if (ObjectsEquality.areEqual(leftType.getContentSubtype(), "*")) leftScore++;

                    ContentType rightType = ((ContentTypeWithQuality) right).getContentType();
                    int rightScore = 0;
                    if (ObjectsEquality.areEqual(rightType.getContentType(), "*")) rightScore += 2;
                    if (ObjectsEquality.areEqual(rightType.getContentSubtype(), "*")) rightScore++;

                    return ((Integer) leftScore).compareTo(rightScore);
                }
                return baseCompare2;
            }
            // right's count is compared against left's, so the order is reversed. A type with 2
            // parameters sorts before one with 0.
            case 4: {
                MemberComparator self5 = (MemberComparator) delegate;
                int baseCompare3 = self5.compare(left, right);
                if (baseCompare3 == 0) {
                    ContentType rightType = ((ContentTypeWithQuality) right).getContentType();
                    int rightCount = 0 + ((List) rightType.getParameters()).size();
                    ContentType leftType = ((ContentTypeWithQuality) left).getContentType();
                    int leftCount = 0 + ((List) leftType.getParameters()).size();
                    return ((Integer) rightCount).compareTo(leftCount);
                }
                return baseCompare3;
            }
            // Ties go to weight first, and only equal weights fall back to comparing titles with
            // ObjectsEquality.compareNames.
            case 5: {
                Comparator self6 = (Comparator) delegate;
                int baseCompare4 = self6.compare(left, right);
                if (baseCompare4 == 0) {
                    PageInfo pageA = ((PageEntry) left).page;
                    PageInfo pageB = ((PageEntry) right).page;
                    if (pageA.getWeight() == pageB.getWeight()) {
                        return ObjectsEquality.compareNames(pageA.getTitle(), pageB.getTitle());
                    }
                    return Float.compare(pageA.getWeight(), pageB.getWeight());
                }
                return baseCompare4;
            }
            // Final tie-break on menuIndex in ascending order.
            case 6: {
                MemberComparator self7 = (MemberComparator) delegate;
                int baseCompare5 = self7.compare(left, right);
                if (baseCompare5 == 0) {
                    return ((Integer) ((PageEntry) left).menuIndex).compareTo(((PageEntry) right).menuIndex);
                }
                return baseCompare5;
            }
            // Orders by position of requestKey in the delegate list. A key not in the list gets -1
            // from indexOf and sorts before every listed key.
            case 7: {
                List sortSet = (List) delegate;
                CachedResult entryA = (CachedResult) left;
                int indexA = sortSet.indexOf(entryA.item);
                CachedResult entryB = (CachedResult) right;
                int indexB = sortSet.indexOf(entryB.item);
                return Integer.valueOf(indexA).compareTo(indexB);
            }
            // right's membership is compared with left's, so entries whose key is in the set come
            // first. If left is in the set and right is not, the result is false.compareTo(true) =
            // -1.
            case 8: {
                Set mediaTypeSet = (Set) delegate;
                CachedResult entryB2 = (CachedResult) right;
                Boolean setCmp = mediaTypeSet.contains(entryB2.item);
                CachedResult entryA2 = (CachedResult) left;
                Boolean otherCmp = mediaTypeSet.contains(entryA2.item);
                return setCmp.compareTo(otherCmp);
            }
            // Ties fall back to the natural order of value, which must be Comparable or the cast
            // fails.
            default: {
                MemberComparator self8 = (MemberComparator) delegate;
                int baseCompare6 = self8.compare(left, right);
                if (baseCompare6 == 0) {
                    Object valueA = ((CachedResult) left).value;
                    Comparable valueAComp = (Comparable) valueA;
                    Object valueB = ((CachedResult) right).value;
                    Comparable valueBComp = (Comparable) valueB;
                    return Comparisons.compareValues(valueAComp, valueBComp);
                }
                return baseCompare6;
            }
        }
    }
}
