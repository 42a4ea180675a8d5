/*
 * Resolves an enum entry, given as a class id plus an entry name, to the enum class's type in a
 * module, falling back to an error type when that fails.
 */
package unnamed;

public final class EnumTypeResolver extends kg0 {
   public final u70 classId;
   public final t73 name;

   public EnumTypeResolver(u70 classId, t73 name) {
      super(new CachedResult(classId, name));
      this.classId = classId;
      this.name = name;
   }

   @Override
   public final KotlinType a(ModuleInfo module) {
      u70 classId = this.classId;
      DeclarationRef classDescriptor = ce3.t(module, classId);
      if(classDescriptor != null) {
         int descriptorUtilsInit = DescriptorUtil.a;
         // A class that is found but is not an ENUM_CLASS is treated the same as a missing one.
         if(!DescriptorUtil.l(classDescriptor, w70.ENUM_CLASS)) {
            classDescriptor = null;
         }
         if(classDescriptor != null) {
            SimpleKotlinType type = classDescriptor.M();
            if(type != null) {
               return type;
            }
         }
      }
      // The error type records the class id and the entry name's m field.
      String[] args = new String[2];
      args[0] = classId.toString();
      args[1] = this.name.m;
      return ErrorTypes.c(o21.ERROR_ENUM_TYPE, args);
   }

   @Override
   public final String toString() {
      // Renders as classId.f() and the entry name joined by a dot.
      return this.classId.f() + "." + this.name;
   }
}
