/*
 * Text that is turned into a String on demand, either through a Context or inside a Compose
 * composition, and that can be written to a Parcel. There are three variants: a literal string, a
 * string resource id, and a resource id with an ordered list of format arguments. NativeString and
 * ResourceId send each instance method through a static helper that takes the raw value, so the
 * same logic works with only the String or the int; their constructors are private, and of or box
 * builds an instance. Each compose brackets its work in a replaceable group whose key is fixed per
 * variant, and each CREATOR reads fields in the order writeToParcel writes them.
 */
package ru.valridex.intradesk.common.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import d9.p_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

public interface StringValue extends Parcelable {
    /**
     * Must run with the active Composer; each implementation opens and closes its own replaceable
     * group.
     */
    String compose(Composer $composer, int $changed);

    /**
     * The path that needs no composition, only a Context for resource lookup.
     */
    String resolve(Context context);

    public final class NativeString implements StringValue {
        private final String value;
        public static final Parcelable.Creator<NativeString> CREATOR = new NativeStringCreator();

        private NativeString(String value) {
            this.value = value;
        }

        public static final StringValue.NativeString of(String value) {
            return new StringValue.NativeString(value);
        }

        /**
         * Returns its argument unchanged after the p_2.g call; create and the parcel reader both
         * go through it.
         */
        public static String checkValue(String value) {
            p_2.g(value, "value");
            return value;
        }

        public static String create(String value) {
            return checkValue(value);
        }

        public static final StringValue.NativeString box(String value) {
            return of(value);
        }

        public static final int describeContentsOf(String value) {
            return 0;
        }

        /**
         * Only another NativeString can be equal: equalsValue("a", "a") is false because the other
         * argument is a plain String.
         */
        public static boolean equalsValue(String value, Object other) {
            if (!(other instanceof StringValue.NativeString)) {
                return false;
            }

            StringValue.NativeString otherString = (StringValue.NativeString)other;
            return p_2.b(value, otherString.getValue());
        }

        public static String resolveValue(String value, Context context) {
            p_2.g(context, "context");
            return value;
        }

        public static String composeValue(String value, Composer $composer, int $changed) {
            // Opens a group and closes it at once; a literal needs no lookup in the composition
            // and is returned as it is.
            $composer.startReplaceGroup(1746383066);
            $composer.endReplaceGroup();
            return value;
        }

        public static int hashValue(String value) {
            return value.hashCode();
        }

        public static String toStringValue(String value) {
            return "NativeString(value=" + value + ")";
        }

        public static final void writeValue(String value, Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Written with writeString and read back by NativeStringCreator.readValue, which
            // passes it through checkValue.
            dest.writeString(value);
        }

        @Override
        public final int describeContents() {
            return describeContentsOf(this.value);
        }

        @Override
        public boolean equals(Object other) {
            return equalsValue(this.value, other);
        }

        @Override
        public int hashCode() {
            return hashValue(this.value);
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public String resolve(Context context) {
            p_2.g(context, "context");
            return resolveValue(this.value, context);
        }

        @Override
        public String toString() {
            return toStringValue(this.value);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            writeValue(this.value, dest, flags);
        }

        @Override
        public String compose(Composer $composer, int $changed) {
            return composeValue(this.value, $composer, $changed);
        }

        public static final class NativeStringCreator implements Creator {
            public final String readValue(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return StringValue.NativeString.checkValue(parcel.readString());
            }

            @Override
            public final StringValue.NativeString[] newArray(int size) {
                return new StringValue.NativeString[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                // Wraps the string read from the parcel via of, the same way callers build
                // instances.
                return StringValue.NativeString.of(readValue(parcel));
            }
        }
    }

    public final class ResourceId implements StringValue {
        private final int resId;
        public static final Parcelable.Creator<ResourceId> CREATOR = new ResourceIdCreator();

        private ResourceId(int resId) {
            this.resId = resId;
        }

        public static final StringValue.ResourceId of(int resId) {
            return new StringValue.ResourceId(resId);
        }

        /**
         * Passes the id through with no range check; a bad id fails only when it is resolved.
         */
        public static int checkResId(int resId) {
            return resId;
        }

        public static int create(int resId) {
            return checkResId(resId);
        }

        public static final StringValue.ResourceId box(int resId) {
            return of(resId);
        }

        public static final int describeContentsOf(int resId) {
            return 0;
        }

        public static boolean equalsValue(int resId, Object other) {
            // Equal only to another ResourceId with the same id, so ResourceId.of(5) equals
            // ResourceId.of(5).
            return other instanceof StringValue.ResourceId && resId == ((StringValue.ResourceId)other).getResId();
        }

        public static String resolveValue(int resId, Context context) {
            p_2.g(context, "context");
            // Context.getString throws Resources.NotFoundException when the id names no string
            // resource.
            String string = context.getString(resId);
            p_2.f(string, "getString(...)");
            return string;
        }

        public static String composeValue(int resId, Composer $composer, int $changed) {
            $composer.startReplaceGroup(602819193);
            // The lookup sits between the start and end of the group, so its composition state
            // stays under this variant's key.
            String string = StringResources_androidKt.stringResource(resId, $composer, 0);
            $composer.endReplaceGroup();
            return string;
        }

        public static int hashValue(int resId) {
            // Integer.hashCode returns the int itself, so id 5 hashes to 5.
            return Integer.hashCode(resId);
        }

        public static String toStringValue(int resId) {
            return "ResourceId(value=" + resId + ")";
        }

        public static final void writeValue(int resId, Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Stores only the numeric id, which ResourceIdCreator.readValue reads back as one int.
            dest.writeInt(resId);
        }

        @Override
        public final int describeContents() {
            return describeContentsOf(this.resId);
        }

        @Override
        public boolean equals(Object other) {
            return equalsValue(this.resId, other);
        }

        @Override
        public int hashCode() {
            return hashValue(this.resId);
        }

        public final int getResId() {
            return this.resId;
        }

        @Override
        public String resolve(Context context) {
            p_2.g(context, "context");
            return resolveValue(this.resId, context);
        }

        @Override
        public String toString() {
            return toStringValue(this.resId);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            writeValue(this.resId, dest, flags);
        }

        @Override
        public String compose(Composer $composer, int $changed) {
            return composeValue(this.resId, $composer, $changed);
        }

        public static final class ResourceIdCreator implements Creator {
            public final int readValue(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return StringValue.ResourceId.checkResId(parcel.readInt());
            }

            @Override
            public final StringValue.ResourceId[] newArray(int size) {
                return new StringValue.ResourceId[size];
            }

            @Override
            public Object createFromParcel(Parcel parcel) {
                return StringValue.ResourceId.of(readValue(parcel));
            }
        }
    }

    /**
     * Resource id plus format arguments. The list's order decides which argument fills
     * which placeholder.
     */
    public final class ResourceIdWithParams implements StringValue {
        /**
         * Id of the format string whose placeholders the args fill.
         */
        private final int resId;
        /**
         * Elements must be Strings. toArray into String[] and the parcel loop both cast them.
         */
        private final List args;
        public static final Parcelable.Creator<ResourceIdWithParams> CREATOR = new ResourceIdWithParamsCreator();

        public ResourceIdWithParams(int resId, List args) {
            p_2.g(args, "args");
            this.resId = resId;
            this.args = args;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ResourceIdWithParams)) {
                    return false;
                }

                StringValue.ResourceIdWithParams params = (StringValue.ResourceIdWithParams)other;
                if (this.resId != params.resId) {
                    return false;
                }

                if (!p_2.b(this.args, params.args)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // An empty list hashes to 1 under the List contract, so resId 3 with no args gives
            // 3*31 + 1 = 94.
            return Integer.hashCode(this.resId) * 31 + this.args.hashCode();
        }

        @Override
        public String resolve(Context context) {
            p_2.g(context, "context");
            int resId = this.resId;
            Collection argsCollection = (Collection)this.args;
            // An empty list yields an empty array, so getString gets no format arguments.
            String[] argsArray = (String[])argsCollection.toArray(new String[0]);
            // Arrays.copyOf gives a fresh String[] of the same length as the varargs; args ["a",
            // "b"] fill the first and second placeholders.
            String string = context.getString(resId, Arrays.copyOf(argsArray, argsArray.length));
            p_2.f(string, "getString(...)");
            return string;
        }

        @Override
        public String toString() {
            return "ResourceIdWithParams(value=" + this.resId + ", args=" + this.args + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // The layout is resId, then the argument count, then each string;
            // ResourceIdWithParamsCreator reads them in that order.
            dest.writeInt(this.resId);
            List args = this.args;
            dest.writeInt(args.size());
            for (String arg : (List<String>)args) {
                dest.writeString(arg);
            }
        }

        @Override
        public String compose(Composer $composer, int $changed) {
            // The group key differs from the other two variants, so their composition slots do not
            // collide.
            $composer.startReplaceGroup(-74569107);
            int resId = this.resId;
            Collection argsCollection = (Collection)this.args;
            String[] argsArray = (String[])argsCollection.toArray(new String[0]);
            // Uses the same argument order as resolve, so both paths give the same text for the
            // same resources.
            String string = StringResources_androidKt.stringResource(resId, Arrays.copyOf(argsArray, argsArray.length), $composer, 64);
            $composer.endReplaceGroup();
            return string;
        }

        public static final class ResourceIdWithParamsCreator implements Creator {
            @Override
            public final StringValue.ResourceIdWithParams createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                int resId = parcel.readInt();
                int size = parcel.readInt();
                // An ArrayList keeps the written order, so arguments return in the same
                // positions. A negative count from a damaged parcel makes this constructor throw.
                ArrayList args = new ArrayList(size);
                // The loop runs exactly size times: a count of 2 reads two strings, and 0 reads
                // none and leaves an empty list.
                for (int i = 0; i != size; i++) {
                    args.add(parcel.readString());
                }

                return new StringValue.ResourceIdWithParams(resId, args);
            }

            @Override
            public final StringValue.ResourceIdWithParams[] newArray(int size) {
                return new StringValue.ResourceIdWithParams[size];
            }
        }
    }
}
