/*
 * Resolves how a described function is called, choosing a computation by index. Indexes 0 and 1
 * classify the signature that qm4.c gives for the context's descriptor and find a reflective
 * Constructor or Method on the owner class, then wrap it with yo4.g. Lists of Java methods, and
 * constructors for which ka4.D holds, become an ei instead. Index 1 also parses descriptors with
 * yv.F into parameter specs, may redirect a static method to an overridden function, and returns
 * null where index 0 throws. Any other index returns a Type.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class CallerComputation implements Function0 {
    /**
     * Chooses the branch of invoke(): 0, 1, or any other value for the Type lookup.
     */
    public final byte index;
    /**
     * Every branch reads from this context: the descriptor (W()), the owner (s), the parameters
     * and the member info.
     */
    public final sp0 context;

    public CallerComputation(sp0 ctx, byte idx) {
        this.index = idx;
        this.context = ctx;
    }

    /**
     * No result is cached: each call repeats the reflective lookups. Depending on the branch, a
     * failed lookup ends in null, a thrown kj0 or a zf call.
     */
    @Override
    public final Object invoke() {
        byte caseIdx = this.index;
        sp0 ctx = this.context;

        switch (caseIdx) {
            case 0: {
                Object target = null;
                u70 companion = qm4.a;
                vg1 descriptor = ctx.W();
                e82 owner = ctx.s;

                // The signature's subtype decides the lookup. v52 leads to getDeclaredConstructor
                // and w52 to owner.R with a name and a descriptor. u52 and t52 already hold the
                // member, and s52 holds a list of Methods.
                yy1 signature = qm4.c(descriptor);
                if (signature instanceof v52) {
                    // When ka4.D holds for the context, nothing is looked up. The ei gets the
                    // owner class and the parameter names in declaration order, with positional
                    // calls.
                    if (ka4.D(ctx)) {
                        Class<?> ownerClass = owner.B();
                        Iterable params = ctx.e();
                        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
                        Iterator iter = params.iterator();
                        while (iter.hasNext()) {
                            ma4 p = (ma4) iter.next();
                            String nm = p.getName();
                            // getClass() throws NullPointerException on a null name rather than
                            // letting it be stored.
                            nm.getClass();
                            names.add(nm);
                        }
                        return new ei(ownerClass, names, ci.POSITIONAL_CALL);
                    }
                    String methodDesc = ((v52) signature).g.j;
                    owner.getClass();
                    methodDesc.getClass();
                    Class<?> finalClass = owner.B();
                    // vq5.l turns the descriptor string into the list in its n field, which serves
                    // as the constructor's parameter classes.
                    ArrayList paramTypes = (ArrayList) vq5.l(e94.d(owner.B()), methodDesc, false).n;
                    // A missing constructor leaves target null. That falls through to the kj0
                    // thrown below, whose message then shows member = null.
                    try {
                        Class[] arr = (Class[]) paramTypes.toArray(new Class[0]);
                        target = finalClass.getDeclaredConstructor(Arrays.copyOf(arr, arr.length));
                    } catch (NoSuchMethodException ignored) { }
                } else if (signature instanceof w52) {
                    y52 ref = ((w52) signature).g;
                    // ref.i is the name and ref.j the descriptor, the same pair that index 1 uses.
                    target = owner.R(ref.i, ref.j);
                } else if (signature instanceof u52) {
                    target = ((u52) signature).g;
                } else if (signature instanceof t52) {
                    target = ((t52) signature).g;
                } else if (signature instanceof s52) {
                    // A list of Methods is not narrowed to one. The ei keeps every Method with its
                    // name, positional calls and the JAVA style.
                    List methodList = ((s52) signature).g;
                    Class<?> ownerClass2 = owner.B();
                    List<String> methodNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methodList, 10));
                    Iterator iter2 = methodList.iterator();
                    while (iter2.hasNext()) {
                        Method m = (Method) iter2.next();
                        methodNames.add(m.getName());
                    }
                    return new ei(ownerClass2, methodNames, ci.POSITIONAL_CALL, di.JAVA, methodList);
                } else {
                    // Any other signature kind ends here, with zf.n() and a null result.
                    zf.n();
                    return null;
                }

                i30 caller;
                // Constructors go through ctx.Z with false as the last flag; index 1 passes true.
                if (target instanceof Constructor) {
                    caller = ctx.Z((Constructor<?>) target, ctx.W(), false);
                } else if (target instanceof Method) {
                    Method m = (Method) target;
                    // An instance method becomes an e30 holding ka4.v(ctx) when ka4.E holds, and
                    // an h30 with flag false otherwise.
                    if (!Modifier.isStatic(m.getModifiers())) {
                        if (ka4.E(ctx)) {
                            caller = new e30(m, ka4.v(ctx));
                        } else {
                            caller = new h30(m, false, 6, (byte) 0);
                        }
                    } else {
                        // A static method whose descriptor has an annotation found under vq5.a
                        // gets f30 or h30 (flag true), chosen by ka4.E. Other static methods go
                        // through ctx.a0 with false.
                        b3 annotated = (b3) ctx.W();
                        if (annotated.getAnnotations().g(vq5.a) != null) {
                            if (ka4.E(ctx)) {
                                caller = new f30(m, false, 4);
                            } else {
                                caller = new h30(m, true, 4, (byte) 1);
                            }
                        } else {
                            caller = ctx.a0(m, false);
                        }
                    }
                } else {
                    // Reached when target is neither a Constructor nor a Method, which includes
                    // the failed constructor lookup above.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Could not compute caller for function: ");
                    sb.append(ctx.W());
                    sb.append(" (member = ");
                    sb.append(target);
                    sb.append(')');
                    throw new kj0(sb.toString());
                }
                // EmptyList.INSTANCE and false fill the places where index 1 passes its collected parameter
                // specs and true.
                return yo4.g(caller, ctx, EmptyList.INSTANCE, false);
            }
            case 1: {
                // Filled from the o set of every yv.F result parsed below, and handed to yo4.g at
                // the end.
                ArrayList paramSpecs = new ArrayList<>();
                u70 companion = qm4.a;
                vg1 descriptor = ctx.W();
                e82 owner = ctx.s;

                yy1 signature = qm4.c(descriptor);
                Executable executable;

                // For a method whose own parameters all fail l(), the function may be redirected.
                // This happens when the owner is a k72 whose K() holds and the member is static.
                // The target is the first overridden function that has a parameter where l()
                // holds.
                if (signature instanceof w52) {
                    ArrayList params = ce3.B(ctx);
                    boolean ownValueClassParam = false;
                    if (!params.isEmpty()) {
                        Iterator iter = params.iterator();
                        while (iter.hasNext()) {
                            ma4 p = (ma4) iter.next();
                            // Null parameters are skipped rather than dereferenced.
                            if (p != null && p.l()) {
                                ownValueClassParam = true;
                                break;
                            }
                        }
                    }

                    la4 annotated = null;
                    if (!ownValueClassParam) {
                        k72 opt = owner instanceof k72 ? (k72) owner : null;
                        if (opt != null && opt.K()) {
                            Member member = ctx.s().b();
                            member.getClass();
                            if (Modifier.isStatic(member.getModifiers())) {
                                Collection overridden = ctx.W().t();
                                overridden.getClass();
                                Iterable functions = (Iterable) overridden;
                                // Each overridden descriptor gets a new sp0 whose owner is what
                                // ClassReflection.factory.b returns for the container class found by vq5.p.
                                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functions, 10));

                                for (vg1 f : (Iterable<vg1>) functions) {
                                    ul0 cont = f.s_2();
                                    cont.getClass();
                                    Class<?> contClass = vq5.p((w33) cont);
                                    // A single container that can't be resolved aborts the whole
                                    // computation: zf.v receives the context and the message, and
                                    // invoke() returns null.
                                    if (contClass == null) {
                                        zf.v(ctx, "Unknown container class for overridden function: ");
                                        return null;
                                    }
                                    list.add(new sp0((s72) ClassReflection.factory.b(contClass), f));
                                }

                                // first overridden function that has a value class parameter
                                Iterator iter3 = list.iterator();
                                // The labelled break leaves both loops at the first candidate with
                                // a parameter where l() holds. Candidates without parameters are
                                // skipped, and annotated stays null if none matches.
                                search:
                                while (iter3.hasNext()) {
                                    Object candidate = iter3.next();
                                    ArrayList params2 = ce3.B((la4) candidate);
                                    if (params2.isEmpty()) {
                                        continue;
                                    }
                                    Iterator iter4 = params2.iterator();
                                    while (iter4.hasNext()) {
                                        ma4 cp = (ma4) iter4.next();
                                        if (cp != null && cp.l()) {
                                            annotated = (la4) candidate;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (annotated != null) {
                        String methodDesc = annotated.j();
                        int idx = 40;
                        // (char) 40 is '('. substringBefore yields the name part of j(), and the characters
                        // after a prefix of that length are the descriptor passed to yv.F.
                        String methodName = StringsKt.substringBefore(methodDesc, (char) idx, methodDesc);
                        String rest = annotated.j().substring(methodName.length());
                        fs3 pair = yv.F(annotated, rest);
                        paramSpecs.addAll((Collection) (Set) pair.o);
                        String typeDesc = (String) pair.n;
                        boolean isLambda = ctx.W().E() != null;
                        // For the overridden function the third flag is always true. The else
                        // branch instead passes whether the member is non-static. The fourth flag
                        // is true when ctx.W().E() is non-null.
                        executable = owner.O(methodName, typeDesc, true, isLambda);
                    } else {
                        // Without a redirect, the function's own name (ref.i) and descriptor
                        // (ref.j) are used.
                        y52 ref = ((w52) signature).g;
                        fs3 pair = yv.F(ctx, ref.j);
                        paramSpecs.addAll((Collection) (Set) pair.o);
                        String methodName = ref.i;
                        String typeDesc = (String) pair.n;
                        Member member = ctx.s().b();
                        member.getClass();
                        boolean isInstance = !Modifier.isStatic(member.getModifiers());
                        boolean isLambda = ctx.W().E() != null;
                        executable = owner.O(methodName, typeDesc, isInstance, isLambda);
                    }
                } else if (signature instanceof v52) {
                    // The same shortcut as index 0, except that the ei uses call-by-name.
                    if (ka4.D(ctx)) {
                        Class<?> ctorClass = owner.B();
                        Iterable params = ctx.e();
                        List<String> ctorParamNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
                        Iterator iter6 = params.iterator();
                        while (iter6.hasNext()) {
                            ma4 p = (ma4) iter6.next();
                            String nm = p.getName();
                            nm.getClass();
                            ctorParamNames.add(nm);
                        }
                        return new ei(ctorClass, ctorParamNames, ci.CALL_BY_NAME);
                    }
                    String ctorDesc = ((v52) signature).g.j;
                    fs3 pair = yv.F(ctx, ctorDesc);
                    paramSpecs.addAll((Collection) (Set) pair.o);
                    String typeDesc = (String) pair.n;
                    owner.getClass();
                    typeDesc.getClass();
                    Class<?> finalCtorClass = owner.B();
                    ArrayList ctorParams = new ArrayList<>();
                    // e82.G copies the classes parsed from the descriptor into ctorParams, with
                    // flags true and false, before the lookup. A missing constructor makes
                    // executable null, so invoke() returns null.
                    e82.G(ctorParams, (ArrayList) vq5.l(e94.d(owner.B()), typeDesc, false).n, true, false);
                    try {
                        Class[] ctorArr = (Class[]) ctorParams.toArray(new Class[0]);
                        executable = finalCtorClass.getDeclaredConstructor(Arrays.copyOf(ctorArr, ctorArr.length));
                    } catch (NoSuchMethodException e) {
                        executable = null;
                    }
                } else if (signature instanceof s52) {
                    // As in index 0, the whole Method list goes into an ei, here with
                    // call-by-name.
                    List methList = ((s52) signature).g;
                    Class<?> baseClass = owner.B();
                    List<String> renderedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methList, 10));
                    Iterator iter7 = methList.iterator();
                    while (iter7.hasNext()) {
                        Method m = (Method) iter7.next();
                        renderedNames.add(m.getName());
                    }
                    return new ei(baseClass, renderedNames, ci.CALL_BY_NAME, di.JAVA, methList);
                } else {
                    // Other signature kinds give no executable, so invoke() returns null.
                    executable = null;
                }

                i30 defaultCaller;
                if (executable instanceof Constructor) {
                    // The constructor caller is built with true as its last flag, unlike index 0.
                    defaultCaller = ctx.Z((Constructor<?>) executable, ctx.W(), true);
                } else if (executable instanceof Method) {
                    // An annotated method whose container's w0() is false gets f30 or h30 as in
                    // index 0. In every other case ctx.a0 receives ctx.s().c() instead of index
                    // 0's false.
                    b3 annotatedDescriptor = (b3) ctx.W();
                    if (annotatedDescriptor.getAnnotations().g(vq5.a) != null) {
                        ul0 scope = ctx.W().s_2();
                        scope.getClass();
                        if (!((w33) scope).w0()) {
                            Method m = (Method) executable;
                            if (ka4.E(ctx)) {
                                defaultCaller = new f30(m, false, 4);
                            } else {
                                defaultCaller = new h30(m, true, 4, (byte) 1);
                            }
                        } else {
                            defaultCaller = ctx.a0((Method) executable, ctx.s().c());
                        }
                    } else {
                        defaultCaller = ctx.a0((Method) executable, ctx.s().c());
                    }
                } else {
                    defaultCaller = null;
                }

                // Null only when no Constructor or Method was found; otherwise the collected specs
                // and true go to yo4.g.
                if (defaultCaller != null) {
                    return yo4.g(defaultCaller, ctx, paramSpecs, true);
                }
                return null;
            }
            default: {
                // For any index other than 0 or 1, the result is the Type from yv.q if non-null,
                // and ctx.s().k() otherwise.
                Type annotatedType = yv.q(ctx);
                return annotatedType == null ? ctx.s().k() : annotatedType;
            }
        }
    }
}
