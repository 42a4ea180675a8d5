/* Stand-in for the logger ktor's server hands its handlers (an slf4j Logger, as Application.log): ErrorLogger is that type. */
package unnamed

typealias ErrorLogger = org.slf4j.Logger
