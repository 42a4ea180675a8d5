/*
 * Stand-in for ktor's OpenAPI route-description types (newer than the served ktor) that
 * JsonSchemaInferenceHolder names by their classes only: an operation's builder and the JSON
 * schema inference.
 */
package unnamed

class OperationBuilder

interface JsonSchemaInference
