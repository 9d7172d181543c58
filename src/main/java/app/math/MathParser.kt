package app.math

/**
 * Evaluates an arithmetic expression of numbers with a decimal point, + - * /, unary signs and
 * parentheses, e.g. "12.5+2.5" or "(3-1)*4". Throws IllegalArgumentException on bad input.
 */
class MathParser(private val expression: String) {

    class Result(private val value: Double) {
        fun toNumber(): Double = value
    }

    private var pos = 0

    fun evaluate(): Result {
        pos = 0
        val value = parseSum()
        skipSpaces()
        require(pos == expression.length) { "Unexpected '${expression.getOrNull(pos)}' at $pos" }
        return Result(value)
    }

    private fun parseSum(): Double {
        var value = parseProduct()
        while (true) {
            when (next()) {
                '+' -> { pos++; value += parseProduct() }
                '-' -> { pos++; value -= parseProduct() }
                else -> return value
            }
        }
    }

    private fun parseProduct(): Double {
        var value = parseFactor()
        while (true) {
            when (next()) {
                '*' -> { pos++; value *= parseFactor() }
                '/' -> { pos++; value /= parseFactor() }
                else -> return value
            }
        }
    }

    private fun parseFactor(): Double {
        when (next()) {
            '+' -> { pos++; return parseFactor() }
            '-' -> { pos++; return -parseFactor() }
            '(' -> {
                pos++
                val value = parseSum()
                require(next() == ')') { "Missing ')' at $pos" }
                pos++
                return value
            }
        }
        val start = pos
        while (pos < expression.length && (expression[pos].isDigit() || expression[pos] == '.')) pos++
        require(pos > start) { "Number expected at $start" }
        return expression.substring(start, pos).toDouble()
    }

    private fun next(): Char? {
        skipSpaces()
        return expression.getOrNull(pos)
    }

    private fun skipSpaces() {
        while (pos < expression.length && expression[pos].isWhitespace()) pos++
    }
}
