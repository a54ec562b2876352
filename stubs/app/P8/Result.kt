// Stands in for the shrunk build of kotlin-stdlib's kotlin.Result (as P8.Result): Java cannot name
// the real Result.constructor-impl, so b hands each value on to the real Result.success, which
// keeps it unboxed (a Result.Failure made by ResultKt.createFailure stays a failure).
package P8

class Result private constructor() {
    companion object {
        @JvmStatic
        @JvmName("b")
        fun b(value: Any?): kotlin.Result<Any?> = kotlin.Result.success(value)
    }
}
