/*
 * Continuation base that also reports, through FunctionBase, a fixed arity given at construction.
 * The one-argument constructor passes a null completion.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract  class LambdaContinuation extends ContinuationBase implements FunctionBase<Object> {
     private final int arity;

    public LambdaContinuation(int arity,Continuation<Object> completion) {
        super(completion);
        this.arity=arity;
    }

    public LambdaContinuation(int arity) {
        this(arity,null);
             }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString(){
        // With no completion, the object is rendered as a lambda through Kotlin reflection;
        // otherwise the parent class's text form is used.
        if(this.getCompletion() == null){
            String rendered=Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered,"renderLambdaToString(...)");
            return rendered;
        }
        else return super.toString();

    }
}
