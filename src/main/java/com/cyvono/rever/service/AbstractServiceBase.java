/*
 * Empty abstract class; it contributes no fields, methods or behavior.
 */
package com.cyvono.rever.service;

public abstract class AbstractServiceBase {}
