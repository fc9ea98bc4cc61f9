// Stand-in for com.mapbox.maps.extension.style.expressions.generated.Expression (Mapbox Maps SDK v10): a style
// expression as [operator, arguments...] with its builders; evaluate() answers filters against a feature.
package com.mapbox.maps.extension.style.expressions.generated

import android.graphics.Color
import com.google.gson.JsonElement
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature

class Expression private constructor(val operator: String, val arguments: List<Any?>) : Value(plain(operator, arguments), true) {

    val isLiteral: Boolean get() = operator.isEmpty()

    open class ExpressionBuilder(val operator: String) {
        internal val arguments = ArrayList<Any?>()
        fun addArgument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }
        fun build(): Expression = Expression(operator, ArrayList(arguments))

        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: Boolean) = addArgument(Expression.literal(value))
        fun get(key: String) = addArgument(Expression.get(key))
        fun get(block: ExpressionBuilder.() -> Unit) = addArgument(build("get", block))
        fun has(key: String) = addArgument(Expression.has(key))
        fun color(color: Int) = addArgument(Expression.color(color))
        fun rgb(red: Double, green: Double, blue: Double) = addArgument(Expression.rgb(red, green, blue))
        fun rgba(red: Double, green: Double, blue: Double, alpha: Double) = addArgument(Expression.rgba(red, green, blue, alpha))
        fun zoom() = addArgument(Expression.zoom())
        fun toNumber(block: ExpressionBuilder.() -> Unit) = addArgument(build("to-number", block))
        fun toString(block: ExpressionBuilder.() -> Unit) = addArgument(build("to-string", block))
        fun eq(block: ExpressionBuilder.() -> Unit) = addArgument(build("==", block))
        fun all(block: ExpressionBuilder.() -> Unit) = addArgument(build("all", block))
        fun concat(block: ExpressionBuilder.() -> Unit) = addArgument(build("concat", block))
        fun round(block: ExpressionBuilder.() -> Unit) = addArgument(build("round", block))
        fun abs(block: ExpressionBuilder.() -> Unit) = addArgument(build("abs", block))
        fun match(block: ExpressionBuilder.() -> Unit) = addArgument(build("match", block))
        fun interpolate(block: InterpolatorBuilder.() -> Unit) = addArgument(InterpolatorBuilder().apply(block).build())
        /** Adds the arguments of the block one after another: a stop of an interpolate, a label and output of a match. */
        fun stop(block: ExpressionBuilder.() -> Unit) = apply { arguments.addAll(ExpressionBuilder("").apply(block).arguments) }
    }

    class InterpolatorBuilder : ExpressionBuilder("interpolate") {
        fun linear() = addArgument(Expression("linear", emptyList()))
        fun exponential(base: Double) = addArgument(Expression("exponential", listOf(Expression.literal(base))))
        fun exponential(block: ExpressionBuilder.() -> Unit) = addArgument(build("exponential", block))
        fun cubicBezier(block: ExpressionBuilder.() -> Unit) = addArgument(build("cubic-bezier", block))
    }

    /** The value of this expression for a feature at a zoom (filters and properties). */
    fun evaluate(feature: Feature?, zoom: Double = 0.0): Any? {
        if (isLiteral) return arguments.firstOrNull()
        val a = arguments.map { it as Expression }
        fun v(i: Int) = a[i].evaluate(feature, zoom)
        fun num(x: Any?): Double? = when (x) { is Number -> x.toDouble(); is String -> x.toDoubleOrNull(); is Boolean -> if (x) 1.0 else 0.0; else -> null }
        fun cmp(x: Any?, y: Any?): Int? = if (x is Number && y is Number) x.toDouble().compareTo(y.toDouble())
            else if (x is String && y is String) x.compareTo(y) else null
        return when (operator) {
            "get" -> prop(feature, v(0) as? String)
            "has" -> (v(0) as? String)?.let { feature?.hasProperty(it) } ?: false
            "zoom" -> zoom
            "==" -> eqv(v(0), v(1))
            "!=" -> !eqv(v(0), v(1))
            ">" -> cmp(v(0), v(1))?.let { it > 0 } ?: false
            ">=" -> cmp(v(0), v(1))?.let { it >= 0 } ?: false
            "<" -> cmp(v(0), v(1))?.let { it < 0 } ?: false
            "<=" -> cmp(v(0), v(1))?.let { it <= 0 } ?: false
            "!" -> v(0) != true
            "all" -> a.indices.all { v(it) == true }
            "any" -> a.indices.any { v(it) == true }
            "to-number" -> a.indices.firstNotNullOfOrNull { num(v(it)) } ?: 0.0
            "to-string" -> v(0)?.let { if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString() } ?: ""
            "to-boolean" -> v(0).let { it != null && it != false && it != 0.0 && it != "" }
            "concat" -> a.indices.joinToString("") { v(it)?.toString() ?: "" }
            "round" -> num(v(0))?.let { Math.round(it).toDouble() }
            "abs" -> num(v(0))?.let { Math.abs(it) }
            "match" -> { val input = v(0); var i = 1
                while (i + 1 < a.size) { val l = v(i); if (l == input || (l is List<*> && input in l) || eqv(l, input)) return v(i + 1); i += 2 }
                if (a.size % 2 == 0) v(a.size - 1) else null }
            else -> null
        }
    }

    override fun toString(): String = toJson()

    companion object {
        private fun plain(op: String, args: List<Any?>): Any? =
            if (op.isEmpty()) args.firstOrNull().let { if (it is List<*>) listOf("literal", it) else it }
            else listOf(op) + args.map { if (it is Expression) it.toPlain() else it }

        private fun prop(f: Feature?, key: String?): Any? {
            val e: JsonElement = f?.getProperty(key ?: return null) ?: return null
            if (e.isJsonNull) return null
            if (!e.isJsonPrimitive) return e.toString()
            val p = e.asJsonPrimitive
            return when { p.isBoolean -> p.asBoolean; p.isNumber -> p.asDouble; else -> p.asString }
        }

        private fun eqv(x: Any?, y: Any?) = if (x is Number && y is Number) x.toDouble() == y.toDouble() else x == y

        internal fun build(op: String, block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder(op).apply(block).build()
        private fun op(op: String, vararg args: Expression) = Expression(op, args.toList())

        @JvmStatic fun literal(value: Double) = Expression("", listOf(value))
        @JvmStatic fun literal(value: Long) = Expression("", listOf(value.toDouble()))
        @JvmStatic fun literal(value: String) = Expression("", listOf(value))
        @JvmStatic fun literal(value: Boolean) = Expression("", listOf(value))
        @JvmStatic fun literal(value: List<Any>) = Expression("", listOf(value))
        @JvmStatic fun get(key: String) = op("get", literal(key))
        @JvmStatic fun get(key: Expression) = op("get", key)
        @JvmStatic fun has(key: String) = op("has", literal(key))
        @JvmStatic fun not(input: Expression) = op("!", input)
        @JvmStatic fun all(vararg expressions: Expression) = op("all", *expressions)
        @JvmStatic fun any(vararg expressions: Expression) = op("any", *expressions)
        @JvmStatic fun eq(left: Expression, right: Expression) = op("==", left, right)
        @JvmStatic fun neq(left: Expression, right: Expression) = op("!=", left, right)
        @JvmStatic fun gt(left: Expression, right: Expression) = op(">", left, right)
        @JvmStatic fun gte(left: Expression, right: Expression) = op(">=", left, right)
        @JvmStatic fun lt(left: Expression, right: Expression) = op("<", left, right)
        @JvmStatic fun lte(left: Expression, right: Expression) = op("<=", left, right)
        @JvmStatic fun toNumber(vararg inputs: Expression) = op("to-number", *inputs)
        @JvmStatic fun toString(input: Expression) = op("to-string", input)
        @JvmStatic fun toColor(vararg inputs: Expression) = op("to-color", *inputs)
        @JvmStatic fun toBoolean(input: Expression) = op("to-boolean", input)
        @JvmStatic fun zoom() = op("zoom")
        @JvmStatic fun rgb(red: Double, green: Double, blue: Double) = op("rgb", literal(red), literal(green), literal(blue))
        @JvmStatic fun rgba(red: Double, green: Double, blue: Double, alpha: Double) = op("rgba", literal(red), literal(green), literal(blue), literal(alpha))
        @JvmStatic fun color(color: Int) = rgba(Color.red(color).toDouble(), Color.green(color).toDouble(), Color.blue(color).toDouble(), Color.alpha(color) / 255.0)
        @JvmStatic fun interpolate(block: InterpolatorBuilder.() -> Unit) = InterpolatorBuilder().apply(block).build()
        @JvmStatic fun match(block: ExpressionBuilder.() -> Unit) = build("match", block)
        @JvmStatic fun eq(block: ExpressionBuilder.() -> Unit) = build("==", block)
        @JvmStatic fun all(block: ExpressionBuilder.() -> Unit) = build("all", block)
    }
}
