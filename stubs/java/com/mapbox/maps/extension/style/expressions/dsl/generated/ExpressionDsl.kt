// Stand-in for the expression DSL functions of com.mapbox.maps.extension.style.expressions.dsl.generated (Mapbox Maps SDK v10).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression = Expression.interpolate(block)
fun match(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.match(block)
fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)
fun all(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.all(block)
