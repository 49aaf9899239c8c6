/*
 * Key of text, index and count; two keys are equal when text and count match and either index is
 * negative, or when both indices are also equal.
 */
package unnamed;

import android.text.TextUtils;

public class TextIndexKey implements ItemKey {
    public String text;
    public int index;
    public int count;

    public TextIndexKey(String text, int index,int count) {
        this.text = text;
        this.index = index;
        this.count=count;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) return true;

        if (!(o instanceof TextIndexKey)) return false;

        TextIndexKey other = (TextIndexKey) o;
        // A negative index on either side is not compared
        if(this.index < 0 ||  other.index < 0){
            return TextUtils.equals(this.text, other.text) && count==other.count;
        }

        return TextUtils.equals(this.text, other.text) && this.index == other.index &&
                count==other.count;
    }

    @Override
    public int hashCode() {
        // Leaves index out of the hash, so keys that compare equal because of a negative index
        // still hash alike.
        return ObjectHashes.hash(text,count);
    }
}
