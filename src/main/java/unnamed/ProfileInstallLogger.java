/*
 * Bundles several unrelated roles: logging of install result codes and one diagnostic, a
 * view-model factory that builds models from their class, a thread-local scope runner, and type
 * alias expansion. The alias code is one recursion. substituteTypeArguments expands an alias body
 * through expandTypeAlias. For a nested alias, expandTypeAlias builds a child context and calls
 * substituteTypeArguments again. expandArguments expands each argument through expandTypeAlias.
 * Depth grows along these calls and is capped in expandTypeAlias. The kind byte affects only
 * toString.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileInstallLogger implements ResultListener, ModelFactory, DiagnosticLogger, ExtrasFactory, ModelCreator {
   public static ProfileInstallLogger instance;
   /**
    * Used only by toString: 8 and 10 give fixed forms, and every other value falls back to
    * Object's form.
    */
   public final byte kind;

   /**
    * The view is ignored and kind is fixed at 4, so toString uses Object's form.
    */
   public ProfileInstallLogger(View view) {
      this.kind = 4;
   }

   /**
    * Casts whatever OperationScope.current holds for the calling thread; runWithScope changes it
    * only for the duration of one supplier call.
    */
   public static OperationScope currentScope() {
      return (OperationScope) OperationScope.current.get();
   }

   // Runs the supplier with a new scope installed, then puts back the previous scope.
   public static Object runWithScope(MatchOperation operation, Target target, ValueProvider2 supplier, String name, TraceContext context, int flags) {
      TraceContext newContext = null;
      // Bit 8 replaces the given name with the operation's sessionId, or with null when there is
      // no operation. Bit 16 discards the given context so it is inherited instead. Example: flags
      // 24 with a null operation leaves name null, so the supplier runs with no scope change.
      if ((flags & 8) != 0) {
         name = operation != null ? operation.name : null;
      }

      if ((flags & 16) != 0) {
         context = null;
      }

      // A null name means no scope: the supplier runs directly and the thread's current scope is
      // left as it was.
      if (name == null) {
         return supplier.supply();
      } else {
         ThreadLocal currentScope = OperationScope.current;
         OperationScope saved = (OperationScope) currentScope.get();
         // A missing context is inherited from the enclosing scope, so nested calls keep the outer
         // TraceContext; with no enclosing scope it stays null.
         if (context == null) {
            if (saved != null) {
               newContext = saved.context;
            }
         } else {
            newContext = context;
         }

         currentScope.set(new OperationScope(operation, name, target, newContext));

         Object result;
         try {
            result = supplier.supply();
         } catch (Throwable e) {
            if (saved == null) {
               currentScope.remove();
            } else {
               currentScope.set(saved);
            }
            throw e;
         }

         // Same restoration on the normal path, so after return the thread sees exactly the scope
         // it had before the call.
         if (saved == null) {
            currentScope.remove();
         } else {
            currentScope.set(saved);
         }

         return result;
      }
   }

   @Override
   public final void logResult(int resultCode, Serializable exception) {
      // Codes 1 to 8, 10 and 11 have names; 9 and any other code give an empty string. The default
      // label sits mid-switch but does not affect the cases after it.
      String key;
      switch (resultCode) {
         case 1:
            key = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            key = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            key = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            key = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            key = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            key = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            key = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            key = "RESULT_PARSE_EXCEPTION";
            break;
         default:
            key = "";
            break;
         case 10:
            key = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            key = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Codes 6, 7 and 8 log at error level with exception cast to Throwable, so for them it must
      // be a Throwable or null. Other codes log at debug level and ignore exception.
      if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", key);
      } else {
         Log.e("ProfileInstaller", key, (Throwable)exception);
      }

   }

   @Override
   public final boolean areEqual(RuleStateView first, RuleStateView second) {
      // Throws NullPointerException when first is null; second may be null.
      return first.equals(second);
   }

   @Override
   public ViewModel createHolder(Class modelClass) {
      // Builds the model from its class alone through CoroutineUtil.instantiate; both other
      // factory methods end up here.
      return CoroutineUtil.instantiate(modelClass);
   }

   public final void checkOverlap(FilterSet remappedFilters, FilterSet origFilters) {
      HashSet filterKeys = new HashSet<>();
      Iterator remappedFilterIter = remappedFilters.iterator();

      while (remappedFilterIter.hasNext()) {
         filterKeys.add(((AnnotationInfo) remappedFilterIter.next()).getQualifiedName());
      }

      Iterator origFilterIter = origFilters.iterator();

      while (origFilterIter.hasNext()) {
         filterKeys.contains(((AnnotationInfo) origFilterIter.next()).getQualifiedName());
      }
   }

   @Override
   public final ViewModel createFromDescriptor(KClass k1, CreationExtras k2) {
      // getClass() serves only as a null check on k1. The descriptor is then turned into a Class,
      // and the extras passed on are not used by createWithExtras.
      k1.getClass();
      return this.createWithExtras(JvmClassMappingKt.getJavaClass(k1), k2);
   }

   @Override
   public final void logCompressedDiagnostic() {
      // Logs one fixed diagnostic at debug level and reads no state.
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Expands the type alias held in context.declaration at one use site. The underlying type is
    * expanded as an invariant projection, the use-site attributes in typeArgs are merged into it,
    * and nullability is applied. When applyProjections is set, the result is intersected with a
    * substitution built from the alias parameters. recursionDepth is passed unchanged to
    * expandTypeAlias, which enforces the limit.
    */
   public final ExpandedType substituteTypeArguments(ParserContext context, TypeArguments typeArgs, boolean nullable, int recursionDepth, boolean applyProjections) {
      TypeArguments newFilterArgs = typeArgs;
      TypeAliasDescriptor typeAlias = (TypeAliasDescriptor) context.declaration;
      ExpandedType underlyingType = typeAlias.getUnderlyingType();
      Variance invariant = Variance.INVARIANT;
      // A null symbol means no declared variance applies at this top level; expandTypeAlias then
      // treats the parameter as invariant.
      TypeProjection expandedProjection = expandTypeAlias(new TypeProjectionImpl(underlyingType, invariant), context, null, recursionDepth);
      SimpleType expandedType = expandedProjection.getType();
      expandedType.getClass();
      ExpandedType resultType = SizeUtil.expand(expandedType);
      // Error results skip attribute merging, nullability and projection, and are returned exactly
      // as expansion produced them.
      if (TypeChecks.isError(resultType)) {
         return resultType;
      }
      expandedProjection.getVariance();
      checkOverlap(resultType.getAnnotations(), AnnotationUtil.attributesOf(typeArgs));
      if (!TypeChecks.isError(resultType)) {
         if (TypeChecks.isError(resultType)) {
            newFilterArgs = resultType.getTypeArguments();
         } else {
            TypeArguments indexedArgs = resultType.getTypeArguments();
            TypeRegistry pageSpec = TypeArguments.pageSpec;
            indexedArgs.getClass();
            // Merging runs only if either side has attributes; with both empty, typeArgs is used
            // unchanged.
            if (!typeArgs.isEmpty() || !indexedArgs.isEmpty()) {
               ArrayList mergedArgs = new ArrayList<>();
               Collection indices = ((ConcurrentHashMap) pageSpec.map).values();
               indices.getClass();
               // Walks every index registered in the shared pageSpec map, not only the indices
               // present here, so entries.get may return null on either side.
               for (Number index : (Collection<Number>) indices) {
                  int idx = index.intValue();
                  IndexedTypeArgument outerArg = (IndexedTypeArgument) typeArgs.entries.get(idx);
                  IndexedTypeArgument innerArg = (IndexedTypeArgument) indexedArgs.entries.get(idx);
                  if (outerArg == null) {
                     if (innerArg != null) {
                        if (outerArg != null) {
                           FilterSet compositeFilter = innerArg.filterSet;
                           FilterSet baseFilter = outerArg.filterSet;
                           compositeFilter.getClass();
                           baseFilter.getClass();
                           if (compositeFilter.isEmpty()) {
                              compositeFilter = baseFilter;
                           } else if (!baseFilter.isEmpty()) {
                              FilterSet[] merged = {compositeFilter, baseFilter};
                              compositeFilter = new UnionFilterSet(merged);
                           }
                           innerArg = new IndexedTypeArgument(compositeFilter);
                        }
                     } else {
                        // With no entry on either side, the index is dropped from the result.
                        innerArg = null;
                     }
                  } else {
                     // Per index, an entry on only one side is kept as is. Entries on both sides
                     // merge their filter sets, outer first. An empty set yields to the other, and
                     // two non-empty sets become a UnionFilterSet. Example: outer {A} with inner
                     // {} keeps {A}; outer {A} with inner {B} gives a union of {A} and {B}.
                     if (innerArg != null) {
                        FilterSet compositeFilter = outerArg.filterSet;
                        FilterSet baseFilter = innerArg.filterSet;
                        compositeFilter.getClass();
                        baseFilter.getClass();
                        if (compositeFilter.isEmpty()) {
                           compositeFilter = baseFilter;
                        } else if (!baseFilter.isEmpty()) {
                           FilterSet[] merged = {compositeFilter, baseFilter};
                           compositeFilter = new UnionFilterSet(merged);
                        }
                        outerArg = new IndexedTypeArgument(compositeFilter);
                     }
                     innerArg = outerArg;
                  }
                  if (innerArg != null) {
                     mergedArgs.add(innerArg);
                  }
               }
               newFilterArgs = TypeRegistry.fromList(mergedArgs);
            }
         }
         // Passes the merged attributes with a null argument list and mode 1, the same call shape
         // expandTypeAlias uses for substituted types.
         resultType = SizeUtil.replaceArguments(resultType, null, newFilterArgs, 1);
      }

      // Nullability comes from the caller's flag, so a nullable use of the alias marks the
      // expanded type nullable.
      ExpandedType intersected = TypeUtils.withMarkedNullability(resultType, nullable);
      if (applyProjections) {
         TypeParameterList typeParams = typeAlias.typeParameters;
         typeParams.getClass();
         List arguments = (List) context.arguments;
         // Only the top-level call does this. The nested call from expandTypeAlias passes false
         // and instead intersects its result with expandArguments there.
         intersected = TypeIntersector.intersect(intersected, TypeIntersector.buildSubstitution(TypeArguments.EMPTY, typeArgs, typeParams, arguments, nullable));
      }
      return intersected;
   }

   /**
    * Expands one type projection inside an alias body. symbol is the type parameter this
    * projection fills, null at the top, and supplies the declared variance. nestedLevel grows by
    * one for each nested argument or alias.
    */
   public final TypeProjection expandTypeAlias(TypeProjection typeProjection, ParserContext parserContext, Symbol symbol, int nestedLevel) {
      TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) parserContext.declaration;
      // Depths 0 through 100 are accepted; at 101 the recursion stops with an AssertionError
      // naming the outer alias.
      if (nestedLevel > 100) {
         throw new AssertionError("Too deep recursion while expanding type alias " + typeAliasDescriptor.getName());
      } else if (typeProjection.isStarProjection()) {
         symbol.getClass();
         return TypeUtils.errorType(symbol);
      } else {
         SimpleType projectedType = typeProjection.getType();
         projectedType.getClass();
         RuleStateView typeConstructor = projectedType.getConstructor();
         typeConstructor.getClass();
         StateSnapshot parameterDescriptor = typeConstructor.getSnapshot();
         TypeProjection potentialSubstitution;
         // Only type parameters are substituted: their classifier is looked up in the context's
         // substitutions map. Any other classifier takes the no-substitution path.
         if (parameterDescriptor instanceof Symbol) {
            potentialSubstitution = (TypeProjection) ((Map) parserContext.substitutions).get(parameterDescriptor);
         } else {
            potentialSubstitution = null;
         }

         int argIndex = 0;
         Variance variance = Variance.INVARIANT;
         // With no substitution, the type is expanded and rewritten only if it is not an error and
         // contains a part matching ERROR_CHECK; otherwise the projection is returned unchanged at
         // the end.
         if (potentialSubstitution == null) {
            ExpandedType boundsType = SizeUtil.expand(typeProjection.getType().getExpandedType());
            if (!TypeChecks.isError(boundsType) && TypeUtils.containsMatch(boundsType, TypePredicates.ERROR_CHECK, null)) {
               RuleStateView errParamTypeConstructor = boundsType.getConstructor();
               StateSnapshot parameterDescriptor1 = errParamTypeConstructor.getSnapshot();
               errParamTypeConstructor.getRules().size();
               boundsType.getArguments().size();
               // A classifier that is itself a type parameter falls through, and the projection is
               // returned unchanged.
               if (!(parameterDescriptor1 instanceof Symbol)) {
                  if (parameterDescriptor1 instanceof TypeAliasDescriptor) {
                     TypeAliasDescriptor referredTypeAlias = (TypeAliasDescriptor) parameterDescriptor1;
                     // Re-entering an alias that this context is already expanding yields an
                     // invariant RECURSIVE_TYPE_ALIAS error projection instead of recursing.
                     if (parserContext.isRecursive(referredTypeAlias)) {
                        String[] nameArgs = new String[1];
                        nameArgs[0] = referredTypeAlias.getName().m;
                        nameArgs[0].getClass();
                        SimpleKotlinType errorMessage = ErrorTypes.c(o21.RECURSIVE_TYPE_ALIAS, nameArgs);
                        return new TypeProjectionImpl(errorMessage, variance);
                     }

                     Iterable replacedArgs = boundsType.getArguments();
                     int index = 0;
                     // Each argument is expanded one level deeper against the constructor
                     // parameter at the same index, so the constructor must list at least as many
                     // parameters as the type has arguments.
                     ArrayList replacedArgTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replacedArgs, 10));
                     for (Object item : replacedArgs) {
                        int nextIndex = index + 1;
                        // index wraps negative only after Integer.MAX_VALUE items; the guard then
                        // throws through ListFactory.throwIndexOverflow.
                        if (index < 0) {
                           ListUtils.throwIndexOverflow();
                           throw null;
                        }

                        replacedArgTypes.add(expandTypeAlias((TypeProjection) item, parserContext, (Symbol) errParamTypeConstructor.getRules().get(index), nestedLevel + 1));
                        index = nextIndex;
                     }

                     Iterable aliasParameters = referredTypeAlias.typeParameters.getItems();
                     ArrayList parameterNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aliasParameters, 10));
                     for (Symbol parameter : (Iterable<Symbol>) aliasParameters) {
                        parameterNames.add(parameter);
                     }

                     // The alias's parameters and the expanded arguments form the
                     // substitution map for a child context. substituteTypeArguments then expands
                     // that context with the inner use's attributes and nullability.
                     Map substitutions = kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.zip(parameterNames, replacedArgTypes));
                     // The alias result is intersected with the same type after expandArguments,
                     // and it keeps the outer projection's variance.
                     ExpandedType correctedType = TypeIntersector.intersect(
                           substituteTypeArguments(new ParserContext(parserContext, referredTypeAlias, replacedArgTypes, substitutions, (byte) 10), boundsType.getTypeArguments(), boundsType.isMarkedNullable(), nestedLevel + 1, false),
                           expandArguments(boundsType, parserContext, nestedLevel));
                     Variance projectionVariance = typeProjection.getVariance();
                     return new TypeProjectionImpl(correctedType, projectionVariance);
                  }

                  // Any other classifier: the arguments are expanded, the result is validated, and
                  // it is returned with the original variance.
                  ExpandedType castType = this.expandArguments(boundsType, parserContext, nestedLevel);
                  TypeAliasValidator.validate(castType);
                  for (Object typeProject : castType.getArguments()) {
                     int nextIndex = argIndex + 1;
                     if (argIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                     }

                     TypeProjection argProject = (TypeProjection) typeProject;
                     if (!argProject.isStarProjection()) {
                        SimpleType argProjectType = argProject.getType();
                        argProjectType.getClass();
                        if (!TypeUtils.containsMatch(argProjectType, TypeCheckConstants.DYNAMIC, null)) {
                           TypeProjection boundsArg = (TypeProjection) boundsType.getArguments().get(argIndex);
                           Symbol boundsParameter = (Symbol) boundsType.getConstructor().getRules().get(argIndex);
                        }
                     }

                     argIndex = nextIndex;
                  }

                  Variance projectionVariance = typeProjection.getVariance();
                  return new TypeProjectionImpl(castType, projectionVariance);
               }
            }
            return typeProjection;
         }

         // A star projection as the substituted argument also becomes an error type for symbol.
         if (potentialSubstitution.isStarProjection()) {
            symbol.getClass();
            return TypeUtils.errorType(symbol);
         }

         SimpleType substitutedType = potentialSubstitution.getType().getExpandedType();
         Variance substitutionVariance = potentialSubstitution.getVariance();
         substitutionVariance.getClass();
         Variance projectionVariance = typeProjection.getVariance();
         projectionVariance.getClass();
         // An invariant substitution takes a non-invariant use-site variance. Example: use site
         // OUT with substitution INVARIANT gives OUT; use site IN with substitution OUT keeps OUT.
         if (projectionVariance != substitutionVariance && projectionVariance != variance && substitutionVariance == variance) {
            substitutionVariance = projectionVariance;
         }

         Variance declaredVariance;
         // Without a symbol, or without a declared variance, the parameter counts as invariant.
         if (symbol == null || (declaredVariance = symbol.getDeclaredVariance()) == null) {
            declaredVariance = variance;
         }

         // The else case needs substitutionVariance to be INVARIANT, which variance already holds,
         // so variance ends equal to substitutionVariance either way.
         if (declaredVariance == substitutionVariance || declaredVariance == variance || substitutionVariance != variance) {
            variance = substitutionVariance;
         }

         this.checkOverlap(projectedType.getAnnotations(), substitutedType.getAnnotations());
         // The substituted type is expanded and made nullable if the use site is nullable, so T?
         // with T bound to String gives a nullable String.
         ExpandedType substitutedExpanded = TypeUtils.withMarkedNullability(SizeUtil.expand(substitutedType), projectedType.isMarkedNullable());
         // Use-site attributes are merged into the substituted type's attributes with the same
         // per-index rule as in substituteTypeArguments, use-site entry first.
         TypeArguments castedArgs = projectedType.getTypeArguments();
         if (!TypeChecks.isError(substitutedExpanded)) {
            if (TypeChecks.isError(substitutedExpanded)) {
               castedArgs = substitutedExpanded.getTypeArguments();
            } else {
               TypeArguments indexedArgs = substitutedExpanded.getTypeArguments();
               castedArgs.getClass();
               TypeRegistry pageSpecBuilder = TypeArguments.pageSpec;
               indexedArgs.getClass();
               if (!castedArgs.isEmpty() || !indexedArgs.isEmpty()) {
                  ArrayList mergedArgs = new ArrayList<>();
                  Collection indices = ((ConcurrentHashMap) pageSpecBuilder.map).values();
                  indices.getClass();
                  for (Number index : (Collection<Number>) indices) {
                     int idx = index.intValue();
                     IndexedTypeArgument outerArg = (IndexedTypeArgument) castedArgs.entries.get(idx);
                     IndexedTypeArgument innerArg = (IndexedTypeArgument) indexedArgs.entries.get(idx);
                     if (outerArg == null) {
                        if (innerArg != null) {
                           if (outerArg != null) {
                              FilterSet compositeFilter = innerArg.filterSet;
                              FilterSet baseFilter = outerArg.filterSet;
                              compositeFilter.getClass();
                              baseFilter.getClass();
                              if (compositeFilter.isEmpty()) {
                                 compositeFilter = baseFilter;
                              } else if (!baseFilter.isEmpty()) {
                                 FilterSet[] merged = {compositeFilter, baseFilter};
                                 compositeFilter = new UnionFilterSet(merged);
                              }
                              innerArg = new IndexedTypeArgument(compositeFilter);
                           }
                        } else {
                           innerArg = null;
                        }
                     } else {
                        if (innerArg != null) {
                           FilterSet compositeFilter = outerArg.filterSet;
                           FilterSet baseFilter = innerArg.filterSet;
                           compositeFilter.getClass();
                           baseFilter.getClass();
                           if (compositeFilter.isEmpty()) {
                              compositeFilter = baseFilter;
                           } else if (!baseFilter.isEmpty()) {
                              FilterSet[] merged = {compositeFilter, baseFilter};
                              compositeFilter = new UnionFilterSet(merged);
                           }
                           outerArg = new IndexedTypeArgument(compositeFilter);
                        }
                        innerArg = outerArg;
                     }
                     if (innerArg != null) {
                        mergedArgs.add(innerArg);
                     }
                  }
                  castedArgs = TypeRegistry.fromList(mergedArgs);
               }
            }
            substitutedExpanded = SizeUtil.replaceArguments(substitutedExpanded, null, castedArgs, 1);
         }
         return new TypeProjectionImpl(substitutedExpanded, variance);
      }
   }

   /**
    * Rebuilds a type with each argument expanded one level deeper against the constructor
    * parameter at the same index, then passes the new argument list with null attributes and mode
    * 2.
    */
   public final ExpandedType expandArguments(ExpandedType expandedType, ParserContext parserContext, int nestingDepth) {
      RuleStateView typeConstructor = expandedType.getConstructor();
      Iterable originalArgs = expandedType.getArguments();
      ArrayList expandedArgs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalArgs, 10));
      int index = 0;

      for (Object item : originalArgs) {
         int nextIndex = index + 1;
         if (index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }

         TypeProjection arg = (TypeProjection) item;
         TypeProjection expandedItem = this.expandTypeAlias(arg, parserContext, (Symbol) typeConstructor.getRules().get(index), nestingDepth + 1);
         // Star projections pass through as produced. Other results are rebuilt through
         // TypeSubstitutor.withAnnotations, using the original argument's isMarkedNullable flag
         // and the expanded variance.
         if (!expandedItem.isStarProjection()) {
            Variance expandedVariance = expandedItem.getVariance();
            SimpleType adjusted = TypeUtils.withMarkedNullability(expandedItem.getType(), arg.getType().isMarkedNullable());
            expandedItem = new TypeProjectionImpl(adjusted, expandedVariance);
         }

         expandedArgs.add(expandedItem);
         index = nextIndex;
      }

      return SizeUtil.replaceArguments(expandedType, expandedArgs, null, 2);
   }

   @Override
   public final String toString() {
      // Kind 8 prints the hash in base 16 followed by the ExtrasKey class name. Example: hashCode
      // 255 gives CreationExtras.Key@ff followed by the name in angle brackets. A negative hash
      // keeps its minus sign, since Integer.toString is signed.
      switch (kind) {
         case 8:{
            int hashCode = this.hashCode();
            RadixChecks.checkRadix(16);
            String hexCode = Integer.toString(hashCode, 16);
            hexCode.getClass();
            return Language.join("CreationExtras.Key@", hexCode, "<", ReflectionFactory.factory.kotlinClass(ExtrasKey.class).getQualifiedName(), ">");
         }
         case 10:{
            return "ReusedSlotId";
         }
         default:{
            return super.toString();
         }
      }
   }

   @Override
   public ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
      return createHolder(modelClass);
   }

   /**
    * Lets callers choose the kind directly, unlike the View constructor, which always gives 4.
    */
   public ProfileInstallLogger(byte flags) {
      this.kind = flags;
   }
}
