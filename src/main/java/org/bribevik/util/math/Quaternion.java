package org.bribevik.util.math;

/**
 * <code>Quaternion</code> defines a single example or use of a rotation using a
 * four float tuple rotation. Two instances of <code>Quaternion</code> can be
 * passed to the method interpolate to get a normalized linear interpolation of
 * a rotation.
 *
 */
public class Quaternion {

	/**
	 * Kept at unit length: the constructor and both interpolate methods normalize before the
	 * values are used.
	 */
	private float x, y, z, w;

	/**
	 * Determines the normalized linear interpolation between two quaternions
	 * based on the scaling factor (changes). If the quaternions point in opposite
	 * directions, the end quaternion is negated to take the shorter path.
	 *
	 * interplation = start * (1.0-changes) + end * (changes)
	 *
	 * @param start   the starting quaternion
	 * @param end     the ending quaternion
	 * @param changes the scalar change of start to end. 0.0 is all start, 1.0 is
	 *                all end.
	 * @return the resulting quaternion
	 */
	public static Quaternion interpolate(Quaternion start, Quaternion end, float changes) {
		Quaternion interp = new Quaternion(0f, 0f, 0f, 1f);
		// Four-component dot product. Since q and -q give the same rotation, a negative value
		// means end lies on the far side.
		float cosTheta = start.w * end.w + start.x * end.x + start.y * end.y + start.z * end.z;
		if (cosTheta < 0.0f) {
			// Blending with -end takes the shorter arc instead of swinging the long way round.
			interp.w = start.w * (1.0f - changes) + -end.w * changes;
			interp.x = start.x * (1.0f - changes) + -end.x * changes;
			interp.y = start.y * (1.0f - changes) + -end.y * changes;
			interp.z = start.z * (1.0f - changes) + -end.z * changes;
		} else {
			interp.w = start.w * (1.0f - changes) + end.w * changes;
			interp.x = start.x * (1.0f - changes) + end.x * changes;
			interp.y = start.y * (1.0f - changes) + end.y * changes;
			interp.z = start.z * (1.0f - changes) + end.z * changes;
		}
		// A linear blend is shorter than unit length, so it is rescaled. For example, halfway
		// between (0,0,0,1) and (1,0,0,0) has length about 0.707.
		interp.normalize();
		return interp;
	}

	/**
	 * Determines the normalized linear interpolation between two quaternions
	 * based on the scaling factor (changes) and writes it as a rotation matrix.
	 *
	 * @param start   the starting quaternion
	 * @param end     the ending quaternion
	 * @param changes the scalar change of start to end. 0.0 is all start, 1.0 is
	 *                all end.
	 * @param matrix  the 16-element matrix that receives the resulting rotation
	 */
	public static void interpolate(Quaternion start, Quaternion end, float changes, float[] matrix) {
		Quaternion interp = new Quaternion(0f, 0f, 0f, 1f);
		float cosTheta = start.w * end.w + start.x * end.x + start.y * end.y + start.z * end.z;
		if (cosTheta < 0.0f) {
			interp.w = start.w * (1.0f - changes) + -end.w * changes;
			interp.x = start.x * (1.0f - changes) + -end.x * changes;
			interp.y = start.y * (1.0f - changes) + -end.y * changes;
			interp.z = start.z * (1.0f - changes) + -end.z * changes;
		} else {
			interp.w = start.w * (1.0f - changes) + end.w * changes;
			interp.x = start.x * (1.0f - changes) + end.x * changes;
			interp.y = start.y * (1.0f - changes) + end.y * changes;
			interp.z = start.z * (1.0f - changes) + end.z * changes;
		}
		interp.normalize();
		interp.toRotationMatrix(matrix);
	}

	/**
	 * Constructor to intilaize the x, y, z, and w values of the quaternion.
	 *
	 * @param x the x value of the quaternion.
	 * @param y the y value of the quaternion.
	 * @param z the z value of the quaternion.
	 * @param w the w value of the quaternion.
	 */
	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		// Arguments need not be unit length; (0,0,0,2) is stored as (0,0,0,1).
		normalize();
	}

	/**
	 * Reads the row-major layout written by toRotationMatrix; only m[0..2], m[4..6] and m[8..10]
	 * are used.
	 */
	public static Quaternion fromMatrix(float[] m) {
		float qx, qy, qz, qw;
		float s;
		float tr = m[0] + m[5] + m[10];
		// Each branch divides by the largest diagonal-derived term so s stays well away from zero.
		// For the identity matrix, tr = 3, s = 4 and qw = 1.
		if (tr > 0.0f) {
			s = (float) (Math.sqrt(tr + 1.0f) * 2.0);
			qw = s / 4.0f;
			qx = (m[9] - m[6]) / s;
			qy = (m[2] - m[8]) / s;
			qz = (m[4] - m[1]) / s;
		} else {
			if ((m[0] > m[5]) && (m[0] > m[10])) {
				s = (float) (Math.sqrt(1.0f + m[0] - m[5] - m[10]) * 2.0);
				qw = (m[9] - m[6]) / s;
				qx = s / 4.0f;
				qy = (m[1] + m[4]) / s;
				qz = (m[2]+ m[8]) / s;
			} else if (m[5] > m[10]) {
				s = (float) (Math.sqrt(1.0f + m[5] - m[0] - m[10]) * 2.0);
				qw = (m[2] - m[8]) / s;
				qx = (m[1] + m[4]) / s;
				qy = s / 4.0f;
				qz = (m[6] + m[9]) / s;
			} else {
				s = (float) (Math.sqrt(1.0f + m[10] - m[0] - m[5]) * 2.0);
				qw = (m[4] - m[1]) / s;
				qx = (m[2] + m[8]) / s;
				qy = (m[6] + m[9]) / s;
				qz = s / 4.0f;
			}
		}
		return new Quaternion(qx, qy, qz, qw);
	}

	public void normalize() {
		// A zero-length quaternion divides by zero here, and every component becomes NaN.
		float norm = (float) Math.sqrt(w * w + x * x + y * y + z * z);
		w /= norm;
		x /= norm;
		y /= norm;
		z /= norm;
	}

	/**
	 * <code>toRotationMatrix</code> creates an equivalent rotation matrix to this
	 * quaternion. The resulting matrix is a 4x4 matrix stored in a 16-element
	 * array.
	 *
	 * @param matrix the matrix that will be populated by our quaternions values.
	 *               <i>note</i> this matrix is expected to have 16 elements
	 * @return the rotation matrix representation of this quaternion.
	 */
	public float[] toRotationMatrix(float[] matrix) {
		float xy = x * y;
		float xz = x * z;
		float xw = x * w;
		float yz = y * z;
		float yw = y * w;
		float zw = z * w;
		float xSquared = x * x;
		float ySquared = y * y;
		float zSquared = z * z;

		matrix[0] = 1.0f - 2.0f * (ySquared + zSquared);
		matrix[1] = 2.0f * (xy - zw);
		matrix[2] = 2.0f * (xz + yw);
		matrix[3] = 0.0f;

		matrix[4] = 2.0f * (xy + zw);
		matrix[5] = 1.0f - 2.0f * (xSquared + zSquared);
		matrix[6] = 2.0f * (yz - xw);
		matrix[7] = 0.0f;

		matrix[8] = 2.0f * (xz - yw);
		matrix[9] = 2.0f * (yz + xw);
		matrix[10] = 1.0f - 2.0f * (xSquared + ySquared);
		matrix[11] = 0.0f;

		// No translation; the bottom row is (0,0,0,1).
		matrix[12] = 0.0f;
		matrix[13] = 0.0f;
		matrix[14] = 0.0f;
		matrix[15] = 1.0f;

		return matrix;
	}

	@Override
	public String toString() {
		return "Quaternion{" + "x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + '}';
	}
}
