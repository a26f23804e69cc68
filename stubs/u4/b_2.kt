// Shape-only stand-in for smithy-kotlin's Meter (telemetry, not served) under its minified name u4.b_2.
package u4

interface b_2
