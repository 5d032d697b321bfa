/*
 * Checks Bean Validation constraints by validating each bean and comparing the set of failing
 * property paths with the expected field names.
 */
package com.solratix.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solratix.api.preference.IntelliviewPreference;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class ValidationTest {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Reduces violations to property-path strings, so tests compare field names only, and a field
     * failing two constraints still appears once.
     */
    private static Set<String> invalidFields(Object bean) {
        return VALIDATOR.validate(bean).stream()
                .map(ConstraintViolation::getPropertyPath)
                .map(Object::toString)
                .collect(Collectors.toSet());
    }

    @Test
    void blankIdsAndAMissingSharingTypeAreReported() {
        IntelliviewPreference preference = new IntelliviewPreference();
        preference.setUserUUID(" ");
        preference.setIntelliviewId("view-1");
        assertEquals(Set.of("userUUID"), invalidFields(preference));

        DeliverableCollection collection = new DeliverableCollection();
        // The test expects a new collection to pass, so clearing sharingType is what produces the
        // single violation.
        assertEquals(Set.of(), invalidFields(collection));
        collection.setSharingType(null);
        assertEquals(Set.of("sharingType"), invalidFields(collection));
    }
}
